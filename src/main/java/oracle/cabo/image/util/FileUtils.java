package oracle.cabo.image.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * File helpers for the image tools.
 */
public final class FileUtils
{
  private FileUtils()
  {
  }

  /**
   * Returns a reader of the file in UTF-8, or null (after printing the
   * error) when the file cannot be opened.
   */
  public static Reader getUTF8Reader(String fileName)
  {
    try
    {
      // Buffered, and closed by the caller. A missing file and an unknown encoding both end in
      // null.
      return new BufferedReader(
        new InputStreamReader(new FileInputStream(fileName), "UTF8"));
    }
    catch (IOException e)
    {
      System.err.println("Could not open " + fileName + ": " + e);
      return null;
    }
  }
}
