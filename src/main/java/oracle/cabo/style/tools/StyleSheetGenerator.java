package oracle.cabo.style.tools;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleContextImpl;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.style.util.NameUtils;
import oracle.cabo.style.xml.StyleSheetDocumentUtils;
import oracle.cabo.style.xml.parse.StyleNode;
import oracle.cabo.style.xml.parse.StyleSheetDocument;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Takes an XSS file and outputs a matching CSS file.  The optional
 * parameters allow you to generate the CSS output for a specific locale,
 * target browser, or platform.
 */
public class StyleSheetGenerator
{
  /**
   * Failures surface as ExitException after messages are printed; main returns normally rather
   * than calling System.exit.
   */
  public static void main(String[] args)
  {
    StyleSheetGenerator generator = new StyleSheetGenerator();
    try
    {
      generator._generate(args);
    }
    catch (ExitException e)
    {
      // We failed for some reason, ignore it since we should have printed out messages already.
    }
  }

  private StyleSheetGenerator() {}

  private void _generate(String[] argv) throws ExitException
  {
    // Check arguments.
    if (argv == null || argv.length == 0)
    {
       // _exit throws, so control never reaches argv[0] with an empty array.
       _showError("No XSS file specified\n");

      _showHelp();
      _exit();
    }

    // Create a buffered stream for the file.
    File inputFile = new File(argv[0]);
    BufferedInputStream inputStream = null;
    try
    {
      // The input stream is opened before the arguments are parsed, so a missing file is reported
      // first.
      inputStream = new BufferedInputStream(new FileInputStream(inputFile));
    }
    catch (FileNotFoundException e)
    {
      _showError("Could not find XSS file: " + inputFile);
      _exit();
    }

    // Create the StyleContext.
    Dictionary arguments = _hashArgs(argv);
    StyleContext context = _getStyleContext(arguments);

    // Get the XMLProvider.
    XMLProvider xmlProvider = XMLUtils.getXMLProvider(context.getConfiguration(),
                                                       context.getErrorLog());
    if (xmlProvider == null)
    {
      context.getErrorLog().logMessage("No XMLProvider found - please install the Oracle XML parser");
      // Bail - we won't be able to do anything without an XML provider.
      _exit();
    }

    // Create the document.
    InputSource inputSource = new InputSource(inputStream);
    // If the system ID isn't valid, we'll have problems getting imported
    // style sheets, but we can still continue.
    try
    {
      // The system id lets relative imports inside the XSS resolve against the input file's
      // directory.
      inputSource.setSystemId(inputFile.getCanonicalPath());
    }
    catch (IOException e)
    {
      _showException("Could not get canonical path for input file: " + inputFile, e);
    }

    StyleSheetDocument document = null;

    // Parse exceptions are only reported; the null check below then ends the run.
    try
    {
      document = StyleSheetDocumentUtils.createStyleSheetDocument(context,
                                                                   xmlProvider,
                                                                   inputSource);
    }
    catch (IOException e)
    {
      _showException("IOException during parse", e);
    }
    catch (SAXException e)
    {
      _showException("SAXException during parse", e);
    }

    if (document == null)
    {
      _showError("Could not parse document " + inputFile);
      _exit();
    }

    // Figure out the output file.  The user may have specified the file name.
    File outputFile;
    // An explicit -out option wins over the name derived from the context.
    String outputArg = (String) arguments.get("out");
    if (outputArg != null)
      outputFile = new File(outputArg);
    else
      outputFile = _getOutputFile(context, inputFile.getName());

    // Open the output stream, so that we can show an error message and
    // abort before writing the styles.
    PrintWriter outputWriter = null;
    BufferedWriter bufferedWriter = null;
    try
    {
      FileOutputStream outputStream = new FileOutputStream(outputFile);
      OutputStreamWriter streamWriter = null;

      try
      {
        // Writes UTF-8 when that encoding name is supported, otherwise the platform default.
        streamWriter = new OutputStreamWriter(outputStream, _UTF8_ENCODING);
      }
      catch (UnsupportedEncodingException e)
      {
        streamWriter = new OutputStreamWriter(outputStream);
      }

      bufferedWriter = new BufferedWriter(streamWriter);
      outputWriter = new PrintWriter(bufferedWriter);
    }
    catch (IOException e)
    {
      _showException("IOException while opening output file " + outputFile, e);
      _exit();
    }

    // Write out the CSS file.
    _showMessage("Writing CSS file - " + outputFile);

    // This result is discarded; _writeCSS asks the document for the styles again.
    document.getStyles(context);
    _writeCSS(context, document, outputWriter, outputFile);

    // Flush the output buffer.
    outputWriter.flush();
  }

  private void _exit() throws ExitException
  {
    throw new ExitException();
  }

  private StyleContext _getStyleContext(Dictionary arguments)
  {
    // An absent or malformed locale yields a null Locale passed to LocaleContext.
    Locale locale = _getLocale((String) arguments.get(_LOCALE));
    int readingDirection = NameUtils.getDirection((String) arguments.get(_DIRECTION));
    int browser = NameUtils.getBrowser((String) arguments.get(_BROWSER));
    int version = _getVersion((String) arguments.get(_VERSION));
    int platform = NameUtils.getPlatform((String) arguments.get(_PLATFORM));

    LocaleContext localeContext = new LocaleContext(locale);
    localeContext.setReadingDirection(readingDirection);

    // The browser version reaches the agent as text via String.valueOf, so a bad -version becomes
    // "0". A browser that only phone or PDA agents are (wml, netfront, opera...)
    // gets an agent of the first type that knows it.
    Agent agent = null;
    for (int type = Agent.TYPE_BROWSER; agent == null; type++)
    {
      try
      {
        agent = HttpAgents.getAgent(type, browser,
                                    String.valueOf(version), platform);
      }
      catch (IllegalArgumentException e)
      {
        if (type == Agent.TYPE_VOICE)
          throw e;
      }
    }

    // Disable compression.
    ConfigurationImpl configuration = (ConfigurationImpl) ConfigurationImpl.sharedInstance();
    // Changes the shared configuration instance for the whole process, not just this context.
    configuration.putProperty(ConfigurationImpl.DISABLE_CONTENT_COMPRESSION,
                              Boolean.TRUE);


    StyleContext context = new StyleContextImpl(localeContext, agent, null, configuration);
    return context;
  }

  private Locale _getLocale(String string)
  {
    if (string == null)
      return null;
    
    int stringLength = string.length();

    // Only "ll" or "ll_CC" are recognized; characters after the first five are ignored, e.g.
    // "en_US_x" gives en_US.
    if (stringLength == 2)
    {
      // This is an indication that the user specified only the language
      // string.
      return new Locale(string, "");
    }
    else if (stringLength >= 5 && string.charAt(2) == '_')
    {
      String language = string.substring(0, 2);
      String country = string.substring(3, 5);
      return new Locale(language, country);
    }
    else
    {
      // The string isn't formed correctly - return null.
      return null;
    }
  }

  /**
   * Converts a String version to a numeric value.  This is used to build a
   * Style Context.
   */
  private final int _getVersion(String stringVersion)
  {
    // Falls back to 0 if we don't have a valid version
    int version = 0;
    if (stringVersion != null)
    {
      try
      {
        version = Integer.parseInt(stringVersion);
      }
      catch (NumberFormatException e)
      {
        _showException("Could not parse version " + stringVersion, e);
      }
    }

    return version;
  }

  private ArrayMap _hashArgs(String[] argv)
  {
    ArrayMap hashArgs = new ArrayMap();

    // Starts at 1 because argv[0] is the input file.
    for (int i = 1; i < argv.length; i++)
    {
      String arg = argv[i];

      // Arguments after the input file take the form -name=value.
      int equalIndex = arg.indexOf('=');
      // An empty argument throws StringIndexOutOfBoundsException at charAt(0). A later duplicate
      // name replaces the earlier value.
      if (arg.charAt(0) == '-' && equalIndex != -1)
        hashArgs.put(arg.substring(1, equalIndex), arg.substring(equalIndex + 1, arg.length()));
      else
        _showError("Invalid argument: " + arg);
    }

    return hashArgs;
  }

  private void _showError(String error)
  {
    System.err.println(error);
  }

  private void _showMessage(String message)
  {
    System.out.println(message);
  }

  private void _showException(String message, Throwable e)
  {
    _showError(message + ": " + e);
    e.printStackTrace();
  }

  private void _showHelp()
  {
    System.err.println("Usage: java oracle.cabo.style.tools.StyleSheetGenerator <XSS file> <args>");
    System.err.println("  <XSS file> is the name of an XML Style Sheet document");
    System.err.println("  <args> include the following optional arguments:");
    System.err.println("     -locale    The language or language_COUNTRY code.");
    System.err.println("     -direction The reading direction: \"ltr\" or \"rtl\"");
    System.err.println("     -browser   The name of the target browser: \"netscape\", \"ie\" or \"mozilla\"");
    System.err.println("     -version   The browser major version number");
    System.err.println("     -platform  The client os: \"windows\", \"macos\", \"linux\" or \"solaris\"");
    System.err.println("     -parser    The class name of the XMLProvider");
  }

  // Generate a name based on the input file name as well as the context.
  private File _getOutputFile(StyleContext context, String inputFileName)
  {
    // Cuts at the first dot, e.g. "blaf.xss" or "a.b.xss" gives radical "blaf" or "a".
    int dot = inputFileName.indexOf('.');
    String radical = (dot > -1) ? inputFileName.substring(0, dot) : inputFileName;

    StringBuffer buffer = new StringBuffer();
    buffer.append(radical);
    buffer.append(_NAME_SEPARATOR);
    buffer.append(NameUtils.getContextName(context));
    // Produces "<radical>-<context name>.css" in the current directory.
    buffer.append(_CSS_EXTENSION);
    return new File(buffer.toString());
  }

  private void _writeCSS(StyleContext context,
                         StyleSheetDocument document,
                         PrintWriter writer,
                         File file)
  {
    Enumeration styleEnum = document.getStyles(context);

    Vector styles = new Vector();
    while (styleEnum.hasMoreElements())
    {
      styles.addElement(styleEnum.nextElement());
    }
    StyleNode[] nodes = new StyleNode[styles.size()];
    styles.copyInto(nodes);
    CSSUtils.writeCSS(context, nodes, writer, file);
  }

  /**
   * Used only to unwind from _generate to main.
   */
  private static class ExitException extends Exception {};

  private static final String _LOCALE = "locale";
  private static final String _DIRECTION = "direction";
  private static final String _BROWSER = "browser";
  private static final String _VERSION = "version";
  private static final String _PLATFORM = "platform";
  private static final String _PARSER = "parser";

  private static final String _DEFAULT_PARSER = "oracle.xml.parser.v2.SAXParser";

  private static final char   _NAME_SEPARATOR = '-';
  private static final String _CSS_EXTENSION = ".css";

  private static String _UTF8_ENCODING = "UTF8";
}
