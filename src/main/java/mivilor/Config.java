package mivilor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.xml.sax.InputSource;

/** Config contains static information only.
 */

public abstract class Config {

    /** 1.2.4 Level 2007/10/01
    */
    public static final String  VERSION             = "1.2.4 Level 2007/10/01";


    /**
     * Durations in milliseconds, e.g. ONE_MIN_WAIT is 60 * 1000 and ONE_DAY_WAIT is 24 * 3600000.
     */
    public static final long   ONE_SEC_WAIT         =     1000;
    public static final long   HALF_SEC_WAIT        =      500;
    public static final long   TENTH_SEC_WAIT       =      100;
    public static final long   FIVE_SEC_WAIT        =     5000;
    public static final long   ONE_MIN_WAIT         =    60000;
    public static final long   ONE_HOUR_WAIT        =  3600000;
    public static final long   ONE_DAY_WAIT         = 86400000;
    public static final long   ONE_WEEK_WAIT        =604800000;


	// Name and path of the regions file read by init(LogIt).
	
	public static String regionsFileName = "regions.xml";

    private static LogIt log_it = null;

    public static LogIt getLogIt(){
        return log_it;
    }
    
    public static void setLogIt(LogIt log){
    	log_it = log;
    }

    private static Regions regions  = null;
    public  static Regions getRegions(){
        return regions;
    }

    /**
     * Terminate the program.
     */
    public static void kill(){
        // Exit status 0 is reported even when called after a failure.
        System.exit(0);
    }

    /**
     * Write an error message to the log file or to System.out
     * if the log file is not yet initialized.
     */
    public static void error(String err){
        // Before the first init that gets past the null check, no LogIt is set, so messages go to
        // standard output.
        if(log_it==null){
            System.out.println(err);
        }
        else{
        	log_it.write(1,true,err);
        }
    }

    /** 
     * Attempt to read regions.xml from the file named by
     * regionsFileName. If successful bring into existence the file
     * encapsulating regions.xml in a Regions object accessible through
     * getRegions.
     * @return true if all succeeded, else false.
     */
    public static boolean init(LogIt log_it){
        // log_it must be non-null here, since it is used before any check.
        log_it.write(1,true,"Fetch regions");
        File file = new File(regionsFileName);
        InputStream inputStream = null;
        // A missing file leaves inputStream null, and the two-argument init then returns false
        // without logging or touching log_it or regions.
        if(file.exists()){
            try{
                inputStream = new FileInputStream(file);
            }
            catch(FileNotFoundException ex){
                log_it.write(1,true, ""+ex);
            }
        }
        // The stream opened here is never closed in this class; whatever reads it is left to
        // finish with it.
        return init(log_it,inputStream);
    }
    
    /** 
     * Use inputStream as the regions.xml file 
     * and fetch regions.  Initialize Config.  If inputStream is null return
     * false.
     */
    public static boolean init(LogIt log_it, InputStream inputStream){
        if(inputStream==null)return false;
        log_it.write(1,true,"init(log_it,inputStream)");
        return init(log_it,new InputSource(inputStream));
    }

    /** 
     * Use regionsSource as the regions.xml file 
     * and fetch regions.  Initialize Config.  If regionsSource is null return
     * false.
     */
    public static boolean init(LogIt log_it,InputSource regionsSource){
        if(regionsSource==null) return false;
        // Set before parsing so that error() logs through this LogIt even if the Regions
        // constructor fails.
        Config.log_it = log_it;
        try{ regions = new Regions(regionsSource); }
        catch(Exception e){
            regions = null;
            log_it.write(1,true,
            	e+" regions.xml file found but there was "
            	+"a problem parsing it."
            );
        }
        // A document that fails to parse leaves no regions, so init returns false.
        if(regions==null){
            log_it.write(1,true,"No regions.xml file.  "
            	+"Exit"
            );
            return false;
        }
        log_it.write(1,true,"Regions successfully read "
            +"from regions.xml."
        );
        return true;
    }
    
}
