package garvizo.connector;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class implements the StrsInConnectable interface.
 */
public class DirScanInfo implements StrsInConnectable, FilenameFilter {

    // Public routines required by the StrsInConnectable interface.
    /**
    * This routine is called when a workflow is started and is
    * responsible for all necessary initialization routines.
    *
    * @param configs     A StrsConfigVals container of the initialization
    *                    values.
    *
    * @return    <CODE>true</CODE> if all steps are successful; otherwise,
    *            <CODE>false</CODE>.
    */
    public boolean strsiStart(StrsConfigVals configs) throws RemoteException
    {
        boolean		result = true;
        
        m_service = configs.getStrsService();
        
        if (checkLicense())
	    {
	        String	s1;
	        String	s2;
	        int		i;
	
			s1 = configs.getValue(PROPERTYNAME_CHECKFILESIZETIME);
	
			try
			{
				// A missing or non-numeric value makes parseInt throw, which keeps the earlier
				// value: 500 ms from the constructor.
				m_chkFileSizeTime = Integer.parseInt(s1);
	        }
	        catch (NumberFormatException ex)
	        {
	        }
	
	        s1 = configs.getValue(PROPERTYNAME_MATCHCRITERION);
	        if (s1 == null)
	        {
	            log(StrsServiceable.MSG_ERROR,0,PROPERTYNAME_MATCHCRITERION+" is not set. Stopping.");
	            return false;
	        }
	
	        s2 = configs.getValue(PROPERTYNAME_ONEFILEPERJOB);
	        // Only the value "single", in any letter case, turns on one file per job; any other
	        // value or none turns it off.
	        if (s2 != null)
	            m_onlyOneFilePerJob = s2.toLowerCase().equals(PROPERTYOPTION_ONEFILEPERJOB_YES);
	        else
	            m_onlyOneFilePerJob = false;
	 
	        // Normalize file separators.
	        if (File.separatorChar != '\\')
	            s1 = s1.replace('\\',File.separatorChar);
	        else
	            if (File.separatorChar != '/')
	                s1 = s1.replace('/',File.separatorChar);
	
	        i = s1.lastIndexOf(File.separatorChar);
	        if (i >= 0)
	        {
	            m_path = s1.substring(0,i);
	            m_pattern = s1.substring(i+1);
	        }
	        else
	        {
	            m_path = ".";
	            m_pattern = s1;
	        }
	
	        log(StrsServiceable.MSG_INFO,0,m_path);
	    }
	    else
	    {
	        log(StrsServiceable.MSG_ERROR,0,"DirScanInfo unlicensed. Stopping.");
	        result = false;
	    }
    
        return result;
    }

    /**
    * This routine is called on a periodic basis according to the value of
    * the 'polling time' parameter of the workflow.
    *
    * @param	dataQueue    Interface used to push the data of a new job
    *                       into the workflow.
    *
    * @return    <CODE>false</CODE> if an error occurred; otherwise
    *            <CODE>true</CODE>.
    */
    public boolean strsiPoll(StrsInDataQueueable dataQueue) throws RemoteException
    {
        boolean result = true;

        try
        {
            File     file;
            // File.list returns null when the path is not a readable directory; accept() filters
            // the names by m_pattern.
            String[] files = new File(m_path).list(this);
        
            if (files == null)
            {
                // The missing path is logged once, then again only after it has come back in
                // between.
                if (!m_errorHasBeenLogged)
                {
                    log(StrsServiceable.MSG_ERROR,0,ERROR_PATH_NOT_FOUND+" "+m_path);
                    m_errorHasBeenLogged = true;
                }
            }
            else
            {
                if (m_errorHasBeenLogged)
                    log(StrsServiceable.MSG_INFO,0,MESSAGE_PATH_NOW_AVAILABLE+" "+m_path);
                    
                m_errorHasBeenLogged = false;
            }
            
            if (files == null || files.length == 0)
            {
                // The map is cleared only when a listed directory turns empty, not while the path
                // is missing, so unchanged files are not reported again once the path returns.
                if (files != null && m_foundFiles)
                    m_map.clear();
                
                m_foundFiles = false;
            }
            else
            {
                StringBuffer xmlData;
                int          i;

                m_foundFiles = true;
                
                xmlData = new StringBuffer();
                
                // Generate initial list of filesize.
                for (i=0; i<files.length; ++i)
                {
                    // First pass stores every file's size, so the second pass after the sleep can
                    // detect files still being written.
                    file = new File(m_path,files[i]);
                    if (file.isFile())
                    {
                        Long fileSize = new Long(file.length());
                        m_mapFileSizes.put(files[i], fileSize);
                    }
                }

                // Check again after some time if filesize has changed.
                // This may allow to skip files, which are not completely 
                // written, yet.
                Thread.sleep(m_chkFileSizeTime);
                
                for (i=0; i<files.length; ++i)
                {
                    file = new File(m_path,files[i]);
                    if (file.isFile())
                    {
                        long	time = file.lastModified();
                        long	length = file.length();
                        Long	timeobject = (Long)m_map.get(files[i]);
                        Long    filesize = (Long)m_mapFileSizes.get(files[i]);

                        // A file is reported only if it is non-empty, kept the size it had before
                        // the sleep, can be opened, and its timestamp is new or has changed.
                        // Skipped files are not recorded and are tried again on the next poll.
                        if (length != 0 &&
                            filesize != null &&
                            filesize.longValue() == length)
                        {
                            if (canOpenFile(file))
                            {
                                // File size has not changed during the check
                                // and the file can be opened.

								if (timeobject == null || timeobject.longValue() != time)
		                        {
		                            timeobject = new Long(time);
		                            m_map.put(files[i],timeobject);
		                            
		                            // The XML header is written only with the first reported file,
		                            // so a poll that finds nothing new sends no job.
		                            if (xmlData.length() == 0)
		                            {
		                                xmlData.append("<?xml version=\"1.0\"?>\r\n");
		                                xmlData.append("<strs-xml version=\"1.0\">\r\n");
		                                xmlData.append(" <job id=\"\">\r\n");
		                                xmlData.append("  <event name=\"DirScanInfo\">\r\n");
		                            }
		                            
		                            xmlData.append("   <block>\r\n");
		                            xmlData.append("    <field name=\"FileName\">");
		                            xmlData.append(replaceReservedXMLChars(files[i]));
		                            xmlData.append("</field>\r\n");
		                            xmlData.append("    <field name=\"Directory\">");
		                            xmlData.append(replaceReservedXMLChars(m_path));
		                            xmlData.append("</field>\r\n");
		                            xmlData.append("    <field name=\"Size\">");
		                            xmlData.append(length);
		                            xmlData.append("</field>\r\n");
		                            xmlData.append("    <field name=\"TimeStamp\">");
		                            // Milliseconds since the epoch as returned by
		                            // File.lastModified.
		                            xmlData.append(timeobject);
		                            xmlData.append("</field>\r\n");
		                            xmlData.append("    <field name=\"Date\">");
		                            // Formatted with the default locale and time zone.
		                            xmlData.append(replaceReservedXMLChars(m_dateFormat.format(new Date(timeobject.longValue()))));
		                            xmlData.append("</field>\r\n");
		                            xmlData.append("   </block>\r\n");
		                            
		                            // Other qualifying files stay unrecorded in m_map and are
		                            // reported in later polls, one per poll.
		                            if (m_onlyOneFilePerJob)
		                                break;
		                        }
                            }
                        }
                    }
                }
                
                if (xmlData.length() != 0)
                {
                    xmlData.append("  </event>\r\n");
                    xmlData.append(" </job>\r\n");
                    xmlData.append("</strs-xml>\r\n");
                    
                    // The whole XML text is pushed as one string, then EOF ends the job.
                    dataQueue.putString(xmlData.toString());
                    dataQueue.signalEvent(StrsInDataQueueable.INEVENT_EOF);
                }
                
                // Forget files that are no longer in the directory.
                Set  files2 = m_map.keySet();
                if (files2 != null)
                {
                    Iterator i2 = files2.iterator();
                    if (i2 != null)
                    {
                        while (i2.hasNext())
                        {
                            String s2 = (String)i2.next();
                            
                            // Linear search per remembered name; the loop ends with i equal to
                            // files.length when the name is no longer listed.
                            for (i=0; i<files.length; ++i)
                                if (s2.equals(files[i]))
                                    break;
                            
                            if (i >= files.length)
                                i2.remove();
                        }
                    }
                }
                
                 // Sizes are kept only within one poll; each poll measures again.
                 m_mapFileSizes.clear();
            }
        }
        catch (Exception ex)
        {
            // Any failure, including an interrupted sleep or a failed push, is logged and makes
            // this poll return false.
            log(StrsServiceable.MSG_ERROR,0,ex.getClass().getName()+": "+ex.getMessage());
            result = false;
        }

        return result;
    }

    /**
    * This routine is called by the FilenameFilter used to generate the list
    * of files in the monitored directory.
    *
    * @param path    The path of the directory being monitored.
    * @param file    The name of a file in the directory.
    *
    * @return    <CODE>true</CODE> if the file should be included in the list;
    *            otherwise <CODE>false</CODE>.
    */
   public boolean accept(File path, String file)
   {
      return(patternMatch(file,m_pattern,0,0));
   }

    /**
    * This routine is called when a workflow has been stopped.
    *
    * @return    Always <CODE>true</CODE>.
    */
    public boolean strsiStop() throws RemoteException
    {
        return true;
    }


    // Routines specific to this class.
    /**
    * This routine compares a string against a pattern that may contain the
    * wildcards '*' and '?'.
    *
    * @param sInput    The string be be compared to the pattern.
    * @param sPattern  The pattern used for the comparison.
    * @param iInput    The index of the next character in the string
    *                  to be compared.
    * @param iPattern  The index of the next character in the pattern
    *                  to be compared.
    *
    * @return <CODE>true</CODE> if the string matches the pattern;
    *         otherwise <CODE>false</CODE>.
    */
    public static boolean patternMatch(String sInput, String sPattern, int iInput, int iPattern)
    {
        // '*' matches any run of characters, including none; '?' matches exactly one; every other
        // character must match exactly, case included. Example: "a*.txt" matches "a.txt" and
        // "ab.txt" but not "b.txt".
        while(iPattern < sPattern.length())
        {
            if (sPattern.charAt(iPattern) == '*')
            {
                do
                {
                    // Each '*' tries every remaining split of the input, so several '*' multiply
                    // the work.
                    if (patternMatch(sInput,sPattern,iInput,iPattern+1))
                        return true;

                    iInput++;
                }
                while(iInput <= sInput.length());

                return false;
            }

            // Input is used up while pattern characters other than '*' remain.
            if (iInput == sInput.length())
                return false;

            if (sPattern.charAt(iPattern) == '?' || sPattern.charAt(iPattern) == sInput.charAt(iInput))
            {
                iPattern++;
                iInput++;
                continue;
            }

            return false;
        }

        // The whole pattern was used; it matches only if the whole input was too.
        return (iInput == sInput.length());
    }

    /**
    * This routine write a message to the system log.
    *
    * @param logType    The message type (e.g. error, warning, etc.).
    * @param logErrNo    The message id.
    * @param strMsg    The message text.
    */
    protected void log(int logType, int logErrNo, String strMsg) throws RemoteException
    {
        // Without a service, messages are dropped.
        if (m_service != null)
            m_service.writeMsg(logType,logErrNo,strMsg);
    }


    /**
    * This routine checks for an appropriate license.
    *
    * @return    <CODE>true</CODE> if a valid license is available;
    *            otherwise <CODE>false</CODE>.
    */
    protected boolean checkLicense() throws RemoteException
    {
	    // Any present service grants the license; once granted it stays granted. Without a service
	    // strsiStart returns false.
	    if (!m_bIsLicensed && m_service != null)
	    {
	        m_bIsLicensed = true; // or perform some license check
	    }

	    return m_bIsLicensed;
    }

    /**
    * This routine replaces reserved XML characters in Strings.
    *
    * @param data    A String potentially containing reserved XML characters.
    *
    * @return         A String with all reserved XML characters replaced.
    * &amp; &rarr; &amp;amp;
    * &lt; &rarr; &amp;lt;
    * &gt; &rarr; &amp;gt;
    * ' &rarr; &amp;apos;
    * " &rarr; &amp;quot;
    */
    public static String replaceReservedXMLChars(String data)
    {
        StringBuffer    out = new StringBuffer(data.length());
        char            c;
        int             i;
        
        for (i=0; i<data.length(); ++i)
        {
            c = data.charAt(i);
            // '&' is replaced too, so existing entities are escaped again: "&amp;" becomes
            // "&amp;amp;".
            if (c == '&')
                out.append("&amp;");
            else
                if (c ==  '<')
                    out.append("&lt;");
                else
                    if (c ==  '>')
                        out.append("&gt;");
                    else
                        if (c ==  '\'')
                            out.append("&apos;");
                        else
                            if (c ==  '"')
                                out.append("&quot;");
                            else
                                out.append(c);
        }

        return out.toString();
    }

    
    /**
     * Opens and closes at once; any I/O or security failure counts as not ready.
     */
    private boolean canOpenFile(File file)
    {
    	try
    	{
        	java.io.FileInputStream test = new java.io.FileInputStream(file);
        	test.close();
        	return true;
    	}
    	catch (SecurityException ex)
    	{
    	}
		catch (IOException ex) 
		{
		}
		return false;
    }

    
    // Constants used by the DirScanInfo class.
    final static String LICENSENAME = "dirscaninfo_in";
    final static String PROPERTYNAME_MATCHCRITERION = "Match Criterion";
    final static String PROPERTYNAME_ONEFILEPERJOB = "Files per Job";
    final static String PROPERTYNAME_CHECKFILESIZETIME = "ChkSizeTime"; // unit: ms
    
    final static String PROPERTYOPTION_ONEFILEPERJOB_YES = "single";
    final static String ERROR_PATH_NOT_FOUND = "Path not found:";
    final static String MESSAGE_PATH_NOW_AVAILABLE = "Path now available:";


    // Members used by the DirScanInfo class.
    StrsServiceable   m_service = null;
    String            m_path;
    String            m_pattern;
    boolean           m_onlyOneFilePerJob;
    long              m_chkFileSizeTime;         // milliseconds
    /**
     * File name to the lastModified value last reported; kept across polls.
     */
    HashMap           m_map;
    /**
     * File name to the size from the first pass of the current poll.
     */
    HashMap           m_mapFileSizes;
    boolean           m_foundFiles;
    boolean           m_bIsLicensed = false;
    boolean           m_errorHasBeenLogged;
    DateFormat        m_dateFormat;


    // Static members of this class.
    static final boolean m_debug = false;

    /**
     * Default constructor of the DirScanInfo class.
     **/
    public DirScanInfo()
    {
        m_map = new HashMap();
        m_mapFileSizes = new HashMap();
        m_foundFiles = false;
        m_errorHasBeenLogged = false;
        m_dateFormat = DateFormat.getDateTimeInstance();
        
        m_chkFileSizeTime = 500; // ms
    }
}
