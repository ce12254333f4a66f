package oracle.cabo.style;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.DirectoryUnavailableException;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.style.util.NameUtils;
import oracle.cabo.style.xml.parse.StyleSheetDocument;
import oracle.cabo.style.xml.parse.StyleNode;

/**
 * Provides the styles of a style sheet document: as CSS files, one a
 * style context, written once into the configured styles cache directory,
 * and as styles looked up by name or style class.  The rendering context
 * holds it under StyleConstants.STYLE_PROVIDER_PROPERTY and
 * STYLE_MAP_PROPERTY.
 */
public class FileSystemStyleCache implements StyleProvider, StyleMap
{
  /**
   * Creates the cache of the document; its files are named after
   * styleSheetName (e.g. "simple-desktop.xss" gives
   * "simple-desktop-en-ltr-ie-6-windows.css").
   */
  public FileSystemStyleCache(StyleSheetDocument document,
                              String             styleSheetName)
  {
    // Only the text before the first dot is kept; for example, "a.b.xss" gives "a".
    int dot = styleSheetName.indexOf('.');
    _document = document;
    _radical = (dot > -1) ? styleSheetName.substring(0, dot) : styleSheetName;
  }

  /**
   * Returns the name of the CSS file of the context in the styles cache
   * directory, writing it first if this cache has not; null (the error
   * logged) if it cannot be written.
   */
  public String getStyleSheetURI(StyleContext context)
  {
    // The context name is part of the file name, so each distinct context gets its own file.
    String fileName = _radical + '-' + NameUtils.getContextName(context) + ".css";
    // _written only records what this instance wrote, so a file already in the directory is
    // rewritten on its first request.
    if (_written.contains(fileName))
      return fileName;

    try
    {
      String directory = context.getConfiguration().getPath(
                           Configuration.STYLES_CACHE_DIRECTORY, null);
      File file = new File(directory, fileName);
      // Creates the cache directory if it is missing.
      file.getParentFile().mkdirs();
      PrintWriter writer = new PrintWriter(new OutputStreamWriter(
                             new FileOutputStream(file), "UTF-8"));
      try
      {
        StyleNode[] styles = (StyleNode[])
          Collections.list(_document.getStyles(context)).toArray(new StyleNode[0]);
        CSSUtils.writeCSS(context, styles, writer, file);
      }
      finally
      {
        // The writer is closed even when writing fails. The name is then not recorded, so the next
        // call writes the file again.
        writer.close();
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().logError(e);
      return null;
    }
    catch (DirectoryUnavailableException e)
    {
      context.getErrorLog().logError(e);
      return null;
    }

    // The name is recorded only after a successful write. Check and add are separate steps, so two
    // threads asking for the same new file may both write it.
    _written.add(fileName);
    return fileName;
  }

  /**
   * Returns "text/css".
   */
  public String getContentStyleType(StyleContext context)
  {
    return "text/css";
  }

  /**
   * Returns the style of the name, or else of the selector (e.g. "A:link").
   */
  public Style getStyleByName(StyleContext context, String name)
  {
    Style style = _document.getStyleByName(context, name);
    // A style name takes precedence over a selector with the same text.
    return (style != null) ? style : _document.getStyleBySelector(context, name);
  }

  public Style getStyleByClass(StyleContext context, String styleClass)
  {
    // For example, the style class "x" looks up the selector ".x".
    return _document.getStyleBySelector(context, "." + styleClass);
  }

  private final StyleSheetDocument _document;
  private final String _radical;
  private final Set _written = Collections.synchronizedSet(new HashSet());
}
