package mivilor;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/** Regions encapsulates the regions.xml file.
 */

public class Regions {

    private Document document;

    /**
     * Parse regionsSource.  A malformed file throws.
     */
    public Regions(InputSource regionsSource) throws Exception{
        // A fresh default factory per parse; a null source or malformed XML throws before document
        // is set.
        document = DocumentBuilderFactory.newInstance()
            .newDocumentBuilder().parse(regionsSource);
    }

    public Document getDocument(){
        return document;
    }
}
