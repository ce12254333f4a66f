package oracle.cabo.ui.laf;

import java.io.File;
import java.io.IOException;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.DirectoryUnavailableException;
import oracle.cabo.share.xml.DefaultXMLProvider;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.xml.StyleSheetDocumentUtils;
import oracle.cabo.style.xml.parse.StyleSheetDocument;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A style sheet file of a look and feel, read from the configured styles
 * directory and read again when the file changes.
 */
class StyleSheetEntry
{
  /**
   * Returns the entry of the named style sheet, or null when the styles
   * directory holds no such file.
   */
  public static StyleSheetEntry createEntry(
    StyleContext context,
    String       styleSheetName)
  {
    Configuration config = context.getConfiguration();
    // With no configuration there is no styles directory to look in.
    if (config == null)
      return null;
    File file;
    try
    {
      // An unavailable styles directory is treated the same as a missing file.
      file = new File(config.getPath(Configuration.STYLES_DIRECTORY, null),
                      styleSheetName);
    }
    catch (DirectoryUnavailableException e)
    {
      return null;
    }
    // A missing file, or a directory with that name, gives no entry.
    if (!file.isFile())
      return null;
    StyleSheetEntry entry = new StyleSheetEntry(file);
    // The first check always reads the file, since _lastModified starts at -1.
    entry.checkModified(context);
    return entry;
  }

  private StyleSheetEntry(File file)
  {
    _file = file;
  }

  /**
   * Reads the file again if it changed since the last read; returns true if it did.
   */
  public boolean checkModified(StyleContext context)
  {
    long modified = _file.lastModified();
    // Any change of timestamp, including one that moves backwards, causes a new read.
    if (modified == _lastModified)
      return false;
    // The timestamp is stored before parsing. A file that fails to parse is not read again until
    // it changes, and the document read before it is kept.
    _lastModified = modified;
    try
    {
      InputSource source = new InputSource(_file.toURI().toString());
      _document = StyleSheetDocumentUtils.createStyleSheetDocument(
                    context, new DefaultXMLProvider(), source);
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
    }
    catch (SAXException e)
    {
      context.getErrorLog().logError(e);
    }
    // True even when the new read failed.
    return true;
  }

  /**
   * Returns the document last read, or null if it could not be read.
   */
  public StyleSheetDocument getDocument()
  {
    return _document;
  }

  private final File         _file;
  private long               _lastModified = -1;
  private StyleSheetDocument _document;
}
