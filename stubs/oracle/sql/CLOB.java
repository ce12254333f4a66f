// Stand-in for the outside JDBC driver's oracle.sql.CLOB: a character large object held in memory.
package oracle.sql;

import java.sql.SQLException;

/**
 * A character large object, read by 1-based positions.
 */
public class CLOB
{
  /**
   * Creates the object holding the characters.
   */
  public CLOB(String characters)
  {
    _characters = characters;
  }

  /**
   * Returns the number of characters.
   */
  public long length() throws SQLException
  {
    return _characters.length();
  }

  /**
   * Returns up to length characters from the 1-based position.
   */
  public String getSubString(long position, int length) throws SQLException
  {
    if ((position < 1) || (position > _characters.length() + 1) || (length < 0))
      throw new SQLException("Invalid position or length: " + position + ", " + length);
    int start = (int)position - 1;
    return _characters.substring(start, Math.min(_characters.length(), start + length));
  }

  private final String _characters;
}
