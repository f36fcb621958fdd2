/*
 * Drives Config only through its static members: regionsFileName, init, getRegions, setLogIt and
 * error. The static state persists from one test to the next, so each test sets the file name or
 * log it relies on before calling init or error. Results are checked by reading the log file that
 * newLog created.
 */
package mivilor;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/** Config's jobs, as a caller uses them.
 */

public class ConfigTest {

    /**
     * JUnit gives each test a fresh temporary directory and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File logFile;

    /**
     * Stores the file in logFile so that logText reads the same file. newFile throws if the name
     * already exists, so each test calls this at most once.
     */
    private LogIt newLog() throws Exception{
        logFile = tmp.newFile("test.log");
        return new LogIt(logFile.getPath());
    }

    private String logText() throws Exception{
        // LogIt flushes every line, so the text is readable here while the log is still open.
        return Files.readString(logFile.toPath());
    }

    private static InputStream xml(String text){
        return new ByteArrayInputStream(text.getBytes());
    }

    @Test public void initReadsRegionsFileName() throws Exception{
        File file = tmp.newFile("regions.xml");
        Files.writeString(file.toPath(), "<regions><region/><region/></regions>");
        Config.regionsFileName = file.getPath();
        assertTrue(Config.init(newLog()));
        assertEquals(2, Config.getRegions().getDocument()
            .getElementsByTagName("region").getLength());
        assertTrue(logText().contains("Regions successfully read"));
    }

    @Test public void nothingToReadGivesFalse() throws Exception{
        LogIt log = newLog();
        Config.regionsFileName = new File(tmp.getRoot(), "missing.xml").getPath();
        assertFalse(Config.init(log));
        // The casts choose between the InputStream and InputSource overloads of init; an uncast
        // null would be ambiguous.
        assertFalse(Config.init(log, (InputStream)null));
        assertFalse(Config.init(log, (InputSource)null));
    }

    @Test public void malformedAfterGoodGivesFalse() throws Exception{
        LogIt log = newLog();
        assertTrue(Config.init(log, xml("<regions/>")));
        // The unclosed tag fails to parse, and the regions from the earlier success are not kept.
        assertFalse(Config.init(log, xml("<regions>")));
        assertNull(Config.getRegions());
        assertTrue(logText().contains("problem parsing it"));
    }

    @Test public void errorGoesToLogElseStandardOutput() throws Exception{
        Config.setLogIt(newLog());
        Config.error("logged error");
        assertTrue(logText().contains("logged error"));

        // With no log, error prints to System.out instead. The stream is swapped and restored in
        // finally so later output is unaffected.
        Config.setLogIt(null);
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try{ Config.error("printed error"); }
        finally{ System.setOut(out); }
        assertTrue(bytes.toString().contains("printed error"));
    }
}
