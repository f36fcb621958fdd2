import mivilor.Config;
import mivilor.LogIt;

import org.w3c.dom.Element;

/** Load the regions file and print its root element's name and how many
 * elements lie under it.  Run from the root:
 * java -cp target/classes example/Example.java [regions file]
 */

public class Example {

    public static void main(String[] args) throws Exception{
        // Set before init, since init(log) reads regionsFileName.
        if(args.length>0)Config.regionsFileName = args[0];
        if(Config.init(new LogIt("example.log"))){
            Element root = Config.getRegions().getDocument().getDocumentElement();
            System.out.println(root.getTagName()+": "
                +root.getElementsByTagName("*").getLength()+" elements");
        }
        else{
            // Reached when init gives false, as it does for a missing or malformed regions file.
            Config.error("Could not load regions from "+Config.regionsFileName);
        }
        Config.kill();
    }
}
