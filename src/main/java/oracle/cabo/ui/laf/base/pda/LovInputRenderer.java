package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.laf.base.xhtml.LovFieldRenderer;

public class LovInputRenderer extends LovFieldRenderer {

  protected MutableUINode createIconUINode() {
    MarlinBean lovIcon = new MarlinBean("lovButton");

    lovIcon.setAttributeValue(NAME_VALUES_ATTR,
                              new 
                              ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _NAME_VALUES_PROPERTY));

    lovIcon.setAttributeValue(PARAM_NAME_EXCHANGES_ATTR,
                              new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _NAME_EXCHANGES_PROPERTY));
    
    return lovIcon;
  }
  
  protected MutableUINode createSpacerUINode() {
    return new SpacerBean(1, 1);
  }
  
  /**
   * Publishes the name values and exchanges that the lovButton child reads through
   * ContextPropertyBoundValue; this must run before the icon node renders.
   */
  protected void prerender(RenderingContext context, UINode node) throws IOException {

    //this one is evil.  It seems that this information should better be supplied
    //by the baseLOV node
    URLEncoder urlEncoder = context.getURLEncoder();
    
    String fetchEvent = urlEncoder.encodeParameter("event");
    String source = urlEncoder.encodeParameter("source");
    String event = urlEncoder.encodeParameter("uri");
    
    String searchText = urlEncoder.encodeParameter("searchText");

    // Attributes come from the enclosing LOV node, not from this node, read in
    // the context where that node renders (a message field binds them there).
    RenderingContext parentContext = context.getParentContext();
    UINode parentNode = parentContext.getAncestorNode(0);
    Object id = parentNode.getAttributeValue(parentContext, ID_ATTR);
    Object name = getTransformedName(parentContext, parentNode);
    // The id falls back to the transformed name, and each missing value becomes an empty string.
    if (id == null) {
      id = name;
    }
    String idString = "";
    if (id != null) {
      idString = id.toString();
    }
    Object destiny = parentNode.getAttributeValue(parentContext, DESTINATION_ATTR);
    String destinyString = "";
    if (destiny != null) {
      destinyString = destiny.toString();
    }
    // The order is fixed as event, "lovFilter", source, id, uri, destination, and the button's
    // compound name follows this array order.
    String[] metaAttrValue =
      new String[] {fetchEvent, "lovFilter", source, idString, event,
                    destinyString};

    context.setProperty("http://xmlns.oracle.com/uix/ui", _NAME_VALUES_PROPERTY, metaAttrValue);

    
    //also set the exchange values
    Object optionName = name;

    if (optionName == null) {
      optionName = id;
    }
    String optionNameString = "";
    if (optionName != null) {
      optionNameString = optionName.toString();
    }

    String[] exchangeAttrValue = new String[] {optionNameString, searchText};

    context.setProperty("http://xmlns.oracle.com/uix/ui", _NAME_EXCHANGES_PROPERTY,
                        exchangeAttrValue);
      
  }

  //not quite a beautiful way to share some state information between the method and its inner node
  private static final Object _NAME_VALUES_PROPERTY = new Object();
  /**
   * The identity-only keys cannot collide with any other property in the same namespace.
   */
  private static final Object _NAME_EXCHANGES_PROPERTY = new Object();

}
