/*
 * Parser extension for the controller namespace that, once an element ends, reads its controller
 * attributes and rewrites the node's attributes with bound values for page URLs, included pages
 * and events. registerSelf hooks the extension and the ControllerFunctions expression functions
 * into a ParserManager under that namespace. elementEnded acts only when the current expression
 * language is "data" and the node is a MutableUINode; otherwise it logs a warning and returns the
 * node unchanged. Pages are resolved as children of the page being parsed, with a placeholder
 * parent when there is none.
 */
package oracle.cabo.servlet.xml.parse;

import java.util.Dictionary;
import java.util.Set;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.expl.ControllerFunctions;
import oracle.cabo.servlet.ui.data.EventBoundValue;
import oracle.cabo.servlet.ui.data.PageIncludeBoundValue;
import oracle.cabo.servlet.ui.data.PageURLBoundValue;
import oracle.cabo.servlet.ui.data.SelectedPageBoundValue;
import oracle.cabo.servlet.xml.BajaParseContext;
import oracle.cabo.share.xml.BaseParserExtension;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.bind.EncodedParameterBoundValue;

/**
 * Handles extensions to the Baja controller namespace,
 * including the "ctrl:event" extension to different UI tags
 * to allow page navigation.
 */
public class BajaParserExtension extends BaseParserExtension
{
  /**
   * The constructor is private, so this eagerly built object is the only instance.
   */
  public static BajaParserExtension sharedInstance()
  {
    return _sInstance;
  }

  public void registerSelf(ParserManager pm)
  {
    pm.registerExtension("http://xmlns.oracle.com/uix/controller", this);
    XMLUtils.registerFunctions(pm,
                               "http://xmlns.oracle.com/uix/controller",
                               ControllerFunctions.class);
  }

  /**
   * Extends the node with the controller extensions
   */
  public Object elementEnded(ParseContext ctx,
                             String       namespace,
                             String       localName,
                             Object       node,
                             Dictionary   namespaceKeys)
  {
    // The node is returned in every branch, so parsing continues even when the extension is
    // refused.
    if (XMLUtils.getExpressionParser(ctx).getName().equals("data"))
    {
      if (node instanceof MutableUINode)
      {
        _extendUINode(ctx,
                      (MutableUINode) node,
                      namespaceKeys );
      }
      else
      {
        logWarning(ctx, "Controller extensions not supported on " + node + " objects.");
      }
    }
    else
    {
      logWarning(ctx, "attributes in the namespace:"+namespace+" are only allowed " +
                      "with the \"data\"  expressionLanguage");
    }

    return node;
  }

  private BajaParserExtension() {}

  /**
   * Passes responsibility off to different methods to perform
   * the actual extensions to the MutableUINode.
   */
  private void _extendUINode(ParseContext   ctx,
                             MutableUINode  bean,
                             Dictionary     namespaceKeys)
  {
    // Order matters: the event step runs last because it reads and wraps whatever destination the
    // first step set.
    _setPageURL(ctx,
                bean,
                UIConstants.DESTINATION_ATTR,
                (String) namespaceKeys.get("destination"),
                true);

    _setPageURL(ctx,
                bean,
                UIConstants.SOURCE_ATTR,
                (String) namespaceKeys.get("source"),
                false);

    _setPageInclude(ctx,
                bean,
                UIConstants.NODE_ATTR,
                (String) namespaceKeys.get("node"));

    _handleEvent(ctx, bean, (String)namespaceKeys.get("event"));

  }

  private void _handleEvent(ParseContext   ctx,
                            MutableUINode  bean,
                            String         event)
  {
    if (event != null)
    {
      String localName = bean.getLocalName();
      // For these submit-style elements, the name becomes the encoded "event" parameter and the
      // value becomes the event name. Any existing name or value is reported and then overwritten.
      if ("http://xmlns.oracle.com/uix/ui".equals(bean.getNamespaceURI()) &&
          ("submitButton".equals(localName) || "formValue".equals(localName) ||
           "partialSubmitButton".equals(localName)))
      {
        _checkAttribute(ctx, bean, UIConstants.NAME_ATTR);
        _checkAttribute(ctx, bean, UIConstants.VALUE_ATTR);
        bean.setAttributeValue(UIConstants.NAME_ATTR,
                               new EncodedParameterBoundValue("event"));
        bean.setAttributeValue(UIConstants.VALUE_ATTR,
                               event);
      }
      else if ("http://xmlns.oracle.com/uix/ui".equals(bean.getNamespaceURI()) &&
               "formParameter".equals(localName))
      {
        _checkAttribute(ctx, bean, UIConstants.NAME_ATTR);
        // On formParameter, only the name is replaced. A non-empty event is warned about but still
        // accepted, and the value attribute is left alone.
        if (event.length() > 0)
        {
          logWarning(ctx, "ctrl:event:  on <formParameter> elements, the value must be " +
                          "the empty string.");
        }
        bean.setAttributeValue(UIConstants.NAME_ATTR,
                               new EncodedParameterBoundValue("event"));
      }
      else
      {
        // For any other element, the current destination is wrapped in an EventBoundValue. That
        // destination may be the PageURLBoundValue set earlier, a value from the markup, or null.
        Object destination = bean.getRawAttributeValue(null,
                                                       UIConstants.DESTINATION_ATTR);
        bean.setAttributeValue(UIConstants.DESTINATION_ATTR,
                               new EventBoundValue(destination,
                                                   event));
      }
    }
  }

  private void _checkAttribute(ParseContext   ctx,
                               MutableUINode  bean,
                               AttributeKey  key)
  {
    // The raw value is checked, so an attribute bound to data also triggers the warning. The
    // warning does not stop the overwrite.
    Object value = bean.getRawAttributeValue(null,
                                             key);
    if(value != null)
    {
      logWarning(ctx, "ctrl:event: Overwriting " +
                      bean.getLocalName() + "'s " +
                      key.getAttributeName() + ":" +
                      value);
    }
  }

  private void _setPageURL(ParseContext   ctx,
                           MutableUINode  bean,
                           AttributeKey  key,
                           String         pageName,
                           boolean        selected)
  {
    if (pageName != null)
    {
      // URL targets are not loaded, unlike included pages.
      Page pageURL = _getPage(ctx, pageName, false);
      bean.setAttributeValue(key,
                             new PageURLBoundValue(pageURL));


      // True only for the destination attribute; the source attribute never gets a selected
      // binding.
      if(selected)
      {
        String localName = bean.getLocalName();
        // A default selected binding is added only to globalButton and link elements in the UI
        // namespace that have no selected value of their own.
        if ("http://xmlns.oracle.com/uix/ui".equals(bean.getNamespaceURI()) &&
            ("globalButton".equals(localName) || "link".equals(localName)) &&
            bean.getRawAttributeValue(null, UIConstants.SELECTED_ATTR) == null)
        {
          bean.setAttributeValue(UIConstants.SELECTED_ATTR,
                                 new SelectedPageBoundValue(pageURL.getName()));
        }
      }
    }
  }

  private void _setPageInclude(ParseContext   ctx,
                               MutableUINode  bean,
                               AttributeKey  key,
                               String         pageName)
  {
    if (pageName != null)
    {
      // Included pages ask the context to load their description while parsing.
      Page pageInclude = _getPage(ctx, pageName, true);
      bean.setAttributeValue(key,
                             new PageIncludeBoundValue(pageInclude));
    }
  }

  private static Page _getPage(ParseContext ctx, String pageName, boolean loadDescription)
  {
    Page parentPage = BajaParseContext.getPage(ctx);

    // False root is being passed in, create a fake page.
    if (parentPage == null)
    {
      // With no page in the parse context, the target becomes a child of a placeholder page named
      // "falseRoot".
      parentPage = new Page("falseRoot");
    }

    Page page = new Page(parentPage, pageName);
    
    if (loadDescription)
    {
      // Request the PageDescription for the page through the BajaContext
      BajaContext bcontext = BajaParseContext.getBajaContext(ctx);
      if (bcontext != null)
      {
        // The returned description is discarded. Nothing is requested when the parse context holds
        // no BajaContext.
        bcontext.getService(PageDescription.class,
                            page);
      }
    }
    
    return page;
  }

  private static final BajaParserExtension _sInstance =
                                   new BajaParserExtension();

  private static Set _sKnownAttributes;
}
