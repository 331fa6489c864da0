/*
 * Holds a four-int identifier, compared and hashed by the contents of its array rather than by the
 * array reference.
 */
package garvizo;

public class UID {
	
	protected int m_uid[];
	
	public UID() {
		m_uid = new int[] {0,0,0,0};
	}	
	
	public UID(int [] uid) {
		assert((null != uid) && (4 == uid.length));
		// The caller's array is kept as-is, not copied, so later writes to it change this UID.
		m_uid = uid;
	}	
	
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof UID)) return false;
		UID other = (UID) obj;
		// A null array on either side makes the result false, except for the same object, which
		// was already accepted above.
		if (null != m_uid && null != other.m_uid) {
			return ((m_uid[0] == other.m_uid[0] && m_uid[1] == other.m_uid[1] && m_uid[2] == other.m_uid[2] && m_uid[3] == other.m_uid[3]));
		}
		return false;
	}

	public int hashCode() {
		// Built from the four words, so UIDs that are equal give the same hash code.
		return java.util.Arrays.hashCode(m_uid);
	}

	public int[] getUID() {
		return m_uid;
	}

	public void setUID(int[] uid) {
		assert((null != uid) && (4 == uid.length));
		m_uid = uid;
	}
	
	public String toString() {
		// Words are printed as unsigned hex without padding, so {1, 255, 0, -1} gives
		// "0x1,0xff,0x0,0xffffffff".
		return "0x" +Integer.toHexString(m_uid[0]) + ",0x" + Integer.toHexString(m_uid[1]) + ",0x" + Integer.toHexString(m_uid[2]) + ",0x" + Integer.toHexString(m_uid[3]);
	}
}
