package mivilor;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/** LogIt is the log file that Config.error writes to.
 */

public class LogIt {

    private PrintWriter out;

    /**
     * Open the file fileName for appending.
     */
    public LogIt(String fileName) throws IOException{
        // The second true appends rather than truncates, and the third turns on autoflush at each
        // println.
        out = new PrintWriter(new FileWriter(fileName,true),true);
    }

    /**
     * Append one line: level, then the date and time if stamp is true,
     * then msg.  Each line is flushed, since nothing closes the log.
     */
    public void write(int level, boolean stamp, String msg){
        // With stamp false the line is just level, a space and msg, e.g. "2 done".
        out.println(level+" "+(stamp ? new Date()+" " : "")+msg);
    }
}
