package oracle.cabo.data.jbo.xml.parse;

import java.lang.reflect.Method;
import java.util.Dictionary;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.xml.BaseParserExtension;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserExtension;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * ParserExtension for the BC4J namespace.
 * This class ensures that we only pay the costs of loading the extension
 * code if the namespace is actually used in any document being parsed.
 * If the namespace is encountered, then we need to switch to a complete
 * extension implementation.
 *
 * @see JboParserExtensionImpl
 */
public class JboParserExtension extends BaseParserExtension
{
  public static JboParserExtension sharedInstance()
  {
    return _sInstance;
  }

  // Registers ourselves with a ParserManager.
  public void registerSelf(ParserManager   pm)
  {
    pm.registerExtension("http://xmlns.oracle.com/uix/bc4j", this);
  }  

  /**
   * Once the real extension has replaced this one, calls are forwarded to it; while this one is
   * still registered, nothing is done.
   */
  public void elementStarted(ParseContext context, 
                             String namespace, 
                             String name, 
                             Dictionary properties) 
    throws SAXParseException
  {
    // Delegate to whatever extension is currently registered for the
    // namespace, if it isn't us.
    ParserManager pm = context.getParserManager();
    ParserExtension extension = pm.getExtension("http://xmlns.oracle.com/uix/bc4j");
    if (extension != this)
      extension.elementStarted(context, namespace, name, properties);
  }
  
  /**
   * The first BC4J element swaps this placeholder for the real extension and sends the element on
   * to it. The placeholder must be unregistered first, so the real one can register under the same
   * namespace.
   */
  public NodeParser startExtensionElement(ParseContext context, 
                                          String namespace, 
                                          String name, 
                                          Attributes atts) 
    throws SAXParseException
  {
    ParserManager pm = context.getParserManager();

    // STEP 1: Register the real extension.  Unregister ourselves
    // first.

    // Unregister ourselves
    pm.unregisterExtension("http://xmlns.oracle.com/uix/bc4j");

    // Create the real extension
    _registerRealExtension(pm);

    // STEP 2: Forward the same method call to the real extension. 

    ParserExtension extension = pm.getExtension("http://xmlns.oracle.com/uix/bc4j");
    // If the real extension did not register itself, the base handling is used instead of
    // recursing into this method.
    if (extension != this)
      return extension.startExtensionElement(context, namespace, 
                                             name, atts);
    else
      return super.startExtensionElement(context, namespace, name, atts);
  }

  /**
   * Hands the element to the real extension once it is registered; otherwise the base class
   * handles it.
   */
  public Object elementEnded(ParseContext context, 
                             String namespace, 
                             String name, 
                             Object value, 
                             Dictionary properties) 
    throws SAXParseException
  {
    ParserManager pm = context.getParserManager();
    ParserExtension extension = pm.getExtension("http://xmlns.oracle.com/uix/bc4j");
    if (extension != this)
    {
      return extension.elementEnded(context, namespace, name,
                                    value, properties);
    }
    else
    {
      return super.elementEnded(context, namespace, name, value, properties);
    }
  }

  // Load the "real" BC4J extension class into memory, 
  // then register it.
  private void _registerRealExtension(ParserManager pm)
  {
    try
    {
      // Load the class.
      Class extensionClass = 
        ClassLoaderUtils.loadClass(_JBO_PARSER_EXTENSION_CLASS);

      // The registerSelf(ParserManager) method is looked up before an instance is made, so a
      // missing method fails before anything is constructed.
      Method registerMethod = 
        extensionClass.getMethod(_REGISTER_SELF_METHOD, _REGISTER_SELF_SIGNATURE);

      // Create an instance through its no-argument constructor.
      Object extensionInstance = extensionClass.newInstance();

      registerMethod.invoke(extensionInstance, new Object[] { pm });
    }
    catch (ThreadDeath death)
    { throw death; }
    // Any other failure here means the extension can't be loaded;
    // rethrow it unchecked.
    catch (Throwable t)
    { throw new UnhandledException(t); }
  }

  /**
   * One placeholder is shared, and startExtensionElement compares against this same object, so it
   * must not be copied per manager.
   */
  private static final JboParserExtension _sInstance = 
          new JboParserExtension();

  // The name of the class which is the BC4J extension delegated to.
  private static final String _JBO_PARSER_EXTENSION_CLASS =
    "oracle.cabo.data.jbo.xml.parse.JboParserExtensionImpl";
  private static final String _REGISTER_SELF_METHOD = 
    "registerSelf";
  private static final Class[] _REGISTER_SELF_SIGNATURE = 
    new Class[] { ParserManager.class };
}
