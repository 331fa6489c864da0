package garvizo.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.nio.charset.MalformedInputException;

/**
 * Converts data (bytes) in a specific code page to java String.
 * <p>
 * This class is used to produce strings from streams of bytes. It will buffer bytes as long
 * as complete strings for the specified codepage have not been produced.
 * </p>
 */
public class StrsCodepageDataToStringConverter {
	private NonBlockingPipedInputStream m_InputStream;
	private PipedOutputStream           m_OutputStream;
	private InputStreamReader           m_Reader;
	private StringBuffer                m_StringBuffer = new StringBuffer();

	/**
	 * The mark size, 10 should be enough to handle multi-byte character sets.
	 */
	public static final int MARKSIZE = 10;
	
	/**
	 * Creates a StrsCodepageDataToStringConverter for the specified codepage.
	 * 
	 * @param codepage name of codepage to use, as defined by StrsCodepageName in entities.
	 * @throws IOException if any of the I/O stream opens causes an exception.
	 */			
	public StrsCodepageDataToStringConverter(String codepage) throws IOException {	
		m_OutputStream = new PipedOutputStream(); 

		m_InputStream = new NonBlockingPipedInputStream(m_OutputStream);
		
		// The codepage must not be null, because the lookup calls equals on it.
		String encodingName = strsCodepageNameToJavaName(codepage);
		// An empty result means the name is not in the table, so it is passed to the reader as a
		// Java encoding name. An unknown name then fails here with an IOException.
		if(encodingName.length() == 0)
			encodingName = codepage;
		m_Reader = new InputStreamReader(m_InputStream, encodingName);
			
		// The first mark must be set before any write so that the first reset has a position to
		// return to.
		m_InputStream.mark(MARKSIZE);		
	}
	
	/**
	 * Adds bytes to be translated, returns the internal buffer. 
	 * 
	 * @param data bytes to be converted to string.
	 * @return The internal (String) buffer which at any given moment will contain String data converted thus far.
	 * @throws IOException if internal I/O stream writes raises an exception.
	 */
	public StringBuffer write(byte[] data) throws IOException {
		// Write bytes one by one, re-reading from the mark while a character is incomplete.
		for(int i = 0; i < data.length; i++) {
			// Bytes go in one at a time and a read is tried after each one, so a character split
			// across two write calls is still joined.
			m_OutputStream.write(data[i]);
			
			try {
				int ch = m_Reader.read();
				// A replacement character with nothing read past it means the bytes so far do not
				// yet form a character. Reset moves back to the last mark so they are read again
				// together with the next byte.
				if(ch == 65533 && !m_Reader.ready()) // Java's replacement character
				  m_InputStream.reset(); // Mark is only set if not reading incomplete data.
				else if(ch == 65533) {
				  // With more read past it, the replacement character is in the data or stands for
				  // bytes invalid in the codepage. The reader has also taken the byte just written,
				  // so a new reader starts after the mark and that byte is written again.
				  m_StringBuffer.append((char)ch);
				  m_Reader = new InputStreamReader(m_InputStream, m_Reader.getEncoding());
				  m_InputStream.mark(MARKSIZE);
				  i--;
				}
				else if(ch > -1) {
          // A character is appended only once it decodes completely.
          m_StringBuffer.append((char)ch);
          // A character outside the Basic Multilingual Plane decodes into a surrogate pair; the
          // reader holds the low half back, so it is taken at once with no further byte.
          if(Character.isHighSurrogate((char)ch))
            m_StringBuffer.append((char)m_Reader.read());
          // Setting a new mark after each character means a reset never replays bytes that were
          // already appended. MARKSIZE bounds how many bytes one pending character may span before
          // the mark can be lost.
          m_InputStream.mark(MARKSIZE);
				}
      }
			// In case we end up in the middle of multiple byte string
      catch (MalformedInputException e) {   
      	// A malformed sequence is treated like an incomplete one: the bytes are kept and decoded
      	// again once more data arrives.
      	m_InputStream.reset();
      }
		}
    // The same buffer object is returned every time and keeps growing until clearBuffer is called.
    return m_StringBuffer;
	}
	
	/**
	 * Returns the internal (String) buffer which will contain String data converted thus far.
	 */
	public StringBuffer getBuffer() {
		return m_StringBuffer;
	}

	/**
	 * Clears the internal String buffer.
	 */
	public void clearBuffer() {
		m_StringBuffer.setLength(0);
	}
	
  /**
   * Translates strs code page name to corresponding java encoding name.
   * 
   * @param name name to be translated
   * @return Java equivalent of strs code page name, or an empty string if unknown.
   */
  public static String strsCodepageNameToJavaName(String name) {
    // The first matching row wins.
    for(int i = 0; i < CodepageTable.length; i++)
      if(name.equals(CodepageTable[i][0]))
        return CodepageTable[i][1];
    return "";
  }
	
  static final String[][] CodepageTable = {
	{"cp1252_WinLatin1", "Cp1252"},
	{"ISO 8859-1", "ISO8859_1"},
	{"UTF8", "UTF8"},
  {"None", "ASCII"},
  {"BIG5", "Big5"},
  {"cp037_IBMUSCanada", "Cp037"},
  {"IBM CP 273", "Cp273"},
  {"IBM CP 277", "Cp277"},
  {"IBM CP 278", "Cp278"},
  {"IBM CP 280", "Cp280"},
  {"IBM CP 284", "Cp284"},
  {"IBM CP 285", "Cp285"},
  {"IBM CP 297", "Cp297"},
  {"IBM CP 420", "Cp420"},
  {"IBM CP 424", "Cp424"},
  {"cp437_DOSLatinUS", "Cp437"},
  {"cp500_IBMInternational", "Cp500"},
  {"cp737_DOSGreek", "Cp737"},
  {"cp775_DOSBaltRim", "Cp775"},
  {"cp850_DOSLatin1", "Cp850"},
  {"cp852_DOSLatin2", "Cp852"},
  {"cp855_DOSCyrillic", "Cp855"},
  {"cp857_DOSTurkish", "Cp857"},
  {"cp860_DOSPortuguese", "Cp860"},
  {"cp861_DOSIcelandic", "Cp861"},
  {"cp862_DOSHebrew", "Cp862"},
  {"cp863_DOSCanadaF", "Cp863"},
  {"cp864_DOSArabic", "Cp864"},
  {"cp865_DOSNordic", "Cp865"},
  {"cp866_DOSCyrillicRussian", "Cp866"},
  {"cp869_DOSGreek2", "Cp869"},
  {"IBM CP 870", "Cp870"},
  {"cp874_DOSThai", "Cp874"},
  {"cp875_IBMGreek", "Cp875"},
  {"cp949_UnifiedHangul", "Cp949"},
  {"cp950_Big5", "Cp950"},
  {"cp1026_IBMLatin5Turkish", "Cp1026"},
  {"IBM CP 1140", "Cp1140"},
  {"IBM CP 1141", "Cp1141"},
  {"IBM CP 1142", "Cp1142"},
  {"IBM CP 1143", "Cp1143"},
  {"IBM CP 1144", "Cp1144"},
  {"IBM CP 1145", "Cp1145"},
  {"IBM CP 1146", "Cp1146"},
  {"IBM CP 1147", "Cp1147"},
  {"IBM CP 1148", "Cp1148"},
  {"IBM CP 1149", "Cp1149"},
  {"cp1250_WinLatin2", "Cp1250"},
  {"cp1251_WinCyrillic", "Cp1251"},
  {"cp1253_WinGreek", "Cp1253"},
  {"cp1254_WinTurkish", "Cp1254"},
  {"cp1255_WinHebrew", "Cp1255"},
  {"cp1256_WinArabic", "Cp1256"},
  {"cp1257_WinBaltic", "Cp1257"},
  {"cp1258_WinVietnamese", "Cp1258"},
  {"GB2312-80", "EUC_CN"},
  {"cp936_GBK", "GBK"},
  {"GB2312-80", "ISO2022CN_GB"},
  {"ISO 8859-2", "ISO8859_2"},
  {"ISO 8859-3", "ISO8859_3"},
  {"ISO 8859-4", "ISO8859_4"},
  {"ISO 8859-5", "ISO8859_5"},
  {"ISO 8859-6", "ISO8859_6"},
  {"ISO 8859-7", "ISO8859_7"},
  {"ISO 8859-8", "ISO8859_8"},
  {"ISO 8859-9", "ISO8859_9"},
  {"JIS 0201", "JIS0201"},
  {"JIS 0212", "JIS0212"},
  {"cp874_WinThai", "MS874"},
  {"Shift-JIS", "SJIS"},
  {"ucs-2|msbfirst", "UnicodeBig"},
  {"ucs-2|msblast", "UnicodeLittle"}};  
}
