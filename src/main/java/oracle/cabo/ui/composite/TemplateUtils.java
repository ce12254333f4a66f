package oracle.cabo.ui.composite;

import oracle.cabo.share.util.NamespaceMap;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.UINodeUtils;
import oracle.cabo.ui.xml.parse.TemplateUINodeParserFactory;

public class TemplateUtils 
{
  /**
   * Returns a registered Template.
   * @param context The parse context.
   * @param namespaceURI The namespaceURI to lookup the template
   * @param localName The local name of the template to lookup.
   * @return return a Template or null if not found.
   * @see #registerTemplate
   * @see #registerTemplates
   */
  static public Template getTemplate(
    ParseContext context,
    String       namespaceURI,
    String       localName
    )
  {
    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
      return null;

    return (Template) map.get(namespaceURI, localName);
  }

  /**
   * Returns the role of a registered template.
   * @param context the parse context to request the namespace to node role
   * map.
   * @param namespaceURI  namespace to lookup the node role.
   * @param localName the local name of the template.
   * @return null if no such template exists.
   */
  static public NodeRole getNodeRole(
    ParseContext context,
    String       namespaceURI,
    String       localName
    )
  {

    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
      return null;
    Template template = (Template) map.get(namespaceURI, localName);
    // The role is asked for with a null rendering context.
    return template == null ? null : template.getNodeRole(null);
  }

  
  /**
   * Follows the chain of base templates and returns the namespace and
   * local name at which it ends, or null if there is none.
   * @param context The parsecontext
   * @param namespaceURI the namespace under which the template has been registered
   * @param localName the name under which the template has been registered
   * @return the root NamespaceURI, or null
   */
  public static NamespaceURI getRootNamespaceURI(
    ParseContext context,
    String       namespaceURI,
    String localName
    )
  {
    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
      return null;

    boolean checkedOne = false;
    // Follows base templates until a name is not registered. That unregistered name is the root. A
    // loop among base templates never ends.
    while (true)
    {
      Template template = (Template) map.get(namespaceURI, localName);
      if (template == null)
      {
        // If the starting name is not registered, the result is null, not that name.
        return checkedOne 
                 ? new NamespaceURI(namespaceURI, localName) 
                 : null;
      }
      else
      {
        // A template other than TemplateImpl, or one with no base namespace, makes the whole
        // result null.
        if (!(template instanceof TemplateImpl))
          return null;

        TemplateImpl tImpl = (TemplateImpl) template;
        namespaceURI = tImpl.__getBaseNamespace();
        if (namespaceURI == null)
          return null;
        localName = tImpl.__getBaseLocalName();
        checkedOne = true;
      }
    }

  }
  
  /**
   * Adds a Template to the template resolution.
   * @param context The ParseContext containing the mapping of
   * namespace and local name to a Template.
   * @param template the template to register associated with the namspace and local name     
   */
  public static void registerTemplate(
    ParseContext context,
    Template template
    )
  {
    NamespaceMap map = _getTemplatesMap(context);
    if (map == null)
    {
      map = new NamespaceMap();
      // The map is stored per parse context under a private key, so only this class can reach it.
      XMLUtils.setLocalProperty(
        context, "http://xmlns.oracle.com/uix/ui", _PARSED_TEMPLATES_KEY, map);
    }
    
    String namespaceURI = template.getNamespaceURI();
    ParserManager manager = context.getParserManager();
    ParserFactory factory = 
      manager.getFactory(UINode.class, namespaceURI);
    // The first template in a namespace claims it, with a template parser factory and inline
    // complex attributes.
    if (factory == null)
    {
      manager.registerFactory(UINode.class, 
                              namespaceURI,
                              new TemplateUINodeParserFactory(namespaceURI));
      UINodeUtils.registerInlineComplexAttributes(manager, namespaceURI);
    }
    else if (!(factory instanceof TemplateUINodeParserFactory))
    {
      String message = 
         "The template could not be used because pre-registered node " +
         "types already occupy that namespace;  please choose a new " +
         "namespace for your template.";
      // A namespace already owned by another factory is logged as an error, but the template is
      // still added to the map below.
      ParseErrorUtils.log(context, message, null, 1);
    }

    // A template with the same namespace and name replaces the earlier one.
    map.put(template.getNamespaceURI(), 
            template.getLocalName(), 
            template);
  }

  /**
   * Adds a array of Templates to the template resolution.
   * @param context The ParseContext containing the mapping of 
   * namespace and local name to a Template.
   * @param templates an array of templates to register associated with the namspace and local name.              
   */
  public static void registerTemplates(
    ParseContext context,
    Template[] templates
    )
  {
    for (int i = 0; i < templates.length; ++i)
    {
      registerTemplate(context, templates[i]);
    }
  }
  

  // Returns the registered templates map, or null if none exists yet
  static private NamespaceMap _getTemplatesMap(
    ParseContext context
    )
  {
    return 
      (NamespaceMap) XMLUtils.getLocalProperty(
                                      context, 
                                      "http://xmlns.oracle.com/uix/ui", 
                                      _PARSED_TEMPLATES_KEY);
  }
  
  static private final Object _PARSED_TEMPLATES_KEY = new Object();

}
