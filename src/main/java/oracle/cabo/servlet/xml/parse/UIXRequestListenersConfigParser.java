package oracle.cabo.servlet.xml.parse;

import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.event.UIXRequestListener;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.StringParser;

import org.xml.sax.Attributes;

/**
 * UIXRequestListenersConfigParser helps parse configuration files to register 
 *  UIXRequestListener objects. Each "uix-request-listener-class" child element
 *  names a listener class that is instantiated; the parser produces an array
 *  of the created listeners, or null if there are none.
 */

public class UIXRequestListenersConfigParser extends BaseNodeParser
{

    /**
     * Each instance collects its own listeners; the list starts empty, so endElement can return
     * null when no child was seen.
     */
    public UIXRequestListenersConfigParser()
    {
        super();
        _listeners = new ArrayList();
    }

    public void startElement(ParseContext context, String namespace, 
                             String localName, Attributes attributes)
    {
        // Children are accepted only in this element's own namespace.
        _namespace = namespace;
    }
  
    /**
     * Returns a new NodeParser to child element. 
     * Currently only supports "uix-request-listener-class" 
     * element types that use StringParser.
     * @param context      parsing context
     * @param namespace    namespace
     * @param localName    local name
     * @param attributes   attributes
     */
    public NodeParser startChildElement(ParseContext context, 
                                        String namespace, 
                                        String localName, 
                                        Attributes attributes)
    {
        // A child in another namespace gets no parser, even when its local name matches.
        if (!namespace.equals(_namespace))
          return null;
    
        if (_LISTENER_CLASS_ELEMENT.equals(localName))
        {
            return new StringParser();
        }

        return null;
    }


    /**
     * Accept  created child objects
     * For "uix-request-listener-class" elements, 
     * child is a class string name.
     */
    public void addCompletedChild(ParseContext context, String namespace, 
                                  String localName, Object child)
    {
        // ignore empty name values
        if ((child == null) || ("".equals(child)))
          return;

        if (_LISTENER_CLASS_ELEMENT.equals(localName))
        {
            // Only non-empty names get here; a failure to load one is logged and the rest still
            // load.
            _loadListenerClass(context, child.toString());
        }
    }

    public Object endElement(ParseContext context, String namespace, 
                             String localName)
    {
        // No listeners, including when every named class failed, gives null rather than an empty
        // array.
        if (_listeners.isEmpty())
        {
            return null;
        }
        
        UIXRequestListener [] listeners;
        listeners = new UIXRequestListener [_listeners.size()];
        // The array keeps the order in which the class elements appeared.
        _listeners.toArray (listeners);
        return listeners;
    }

    
    //
    // Internal
    //

    /**
     * loads a listener by name and adds it to the configuration.
     * @param context           parse context
     * @param listenerClassName listener name
     */
    private void _loadListenerClass (ParseContext context, 
                                     String listenerClassName)
    {
        try
        {
            Class listenerClass = ClassLoaderUtils.loadClass(listenerClassName);

            // ensures a class is an listener
            if (!UIXRequestListener.class.isAssignableFrom(listenerClass))
            {
              logWarning(context, "Class " + listenerClass.getName() + 
                         " does not implement UIXRequestListener.");
              return;
            }
            
            // create listener and add it to the configuration
            UIXRequestListener renderListener;
            // Needs an accessible no-argument constructor; any Exception from creating it is
            // logged below and the listener is left out.
            renderListener =
            (UIXRequestListener)listenerClass.newInstance();
            _listeners.add(renderListener);
        }
        catch (Exception iex)
        {
            // Only Exception is caught, so an Error while loading or creating a class still
            // propagates.
            logWarning(context, 
                       "Could not create listener: " + listenerClassName,
                       iex);
        }
    }

    private String _namespace;
    private ArrayList _listeners;
    /**
     * Matched against the local name only; the namespace is checked in startChildElement.
     */
    private final String _LISTENER_CLASS_ELEMENT = 
      "uix-request-listener-class";

}
