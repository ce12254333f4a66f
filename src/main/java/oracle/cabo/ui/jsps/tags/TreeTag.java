/*
 * Configures a TreeBean from JSP tag attributes. createUINode makes a new bean on each call. Every
 * attribute has a literal setter and a Binding setter that write the same UIConstants key. The
 * literal setter passes the tag string with a target type to setAttributeValue, and the Binding
 * setter stores the result of parseBinding through setBoundAttributeValue. Beyond the shared
 * style, description and event attributes, the tree takes its data through nodes (typed
 * DataObjectList) and proxy (typed TreeDataProxy). It also takes form settings as Boolean and
 * String, and partial-rendering settings, where partialTargets is typed as a String array.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.TreeBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.TreeDataProxy;

public class TreeTag extends BaseUINodeTag 
{
  /**
   * Each call returns its own TreeBean.
   */
  protected MutableUINode createUINode()
  {
    return new TreeBean();
  }

  /**
   * nodes is typed DataObjectList rather than String; the tag string is handed over with that
   * declared type, and any conversion is left to setAttributeValue.
   */
  public void setNodes(String nodes)
  {
    setAttributeValue(UIConstants.NODES_ATTR, DataObjectList.class, nodes);
  }

  /**
   * Binding form of nodes, parsed under "nodes" with DataObjectList.class, so the bound value
   * carries the same list type.
   */
  public void setNodesBinding(String nodesB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.NODES_ATTR, 
                           parseBinding("nodes", DataObjectList.class, nodesB));
  }

  /**
   * proxy is declared as TreeDataProxy, a second non-String data attribute alongside nodes, stored
   * under PROXY_ATTR.
   */
  public void setProxy(String proxy)
  {
    setAttributeValue(UIConstants.PROXY_ATTR, TreeDataProxy.class, proxy);
  }

  /**
   * Binding form of proxy, which uses the same TreeDataProxy type.
   */
  public void setProxyBinding(String proxyB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.PROXY_ATTR, 
                           parseBinding("proxy", TreeDataProxy.class, proxyB));
  }

  /**
   * formSubmitted and unvalidated are Boolean-typed, as in TrainTag.
   */
  public void setFormSubmitted(String formSubmitted)
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, formSubmitted);
  }

  public void setFormSubmittedBinding(String formSubmittedB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, 
                           parseBinding("formSubmitted", Boolean.class, formSubmittedB));
  }

  public void setUnvalidated(String unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, unvalidated);
  }

  public void setUnvalidatedBinding(String unvalidatedB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR, 
                           parseBinding("unvalidated", Boolean.class, unvalidatedB));
  }

  /**
   * formName is a plain String stored under FORM_NAME_ATTR.
   */
  public void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, formName);
  }

  public void setFormNameBinding(String formNameB)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR, 
                           parseBinding("formName", String.class, formNameB));
  }

  /**
   * partialTargets is the only array-typed attribute here; the literal is passed with
   * String[].class rather than String.class.
   */
  public void setPartialTargets(String text)
  {
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String [].class, text);
  }

  /**
   * Binding form of partialTargets, also declared as String[].
   */
  public void setPartialTargetsBinding(String text)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, 
                           parseBinding("partialTargets", String [].class, text));
  }

  /**
   * partialRenderMode is a single String, unlike partialTargets.
   */
  public void setPartialRenderMode(String text)
  {
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class, text);
  }

  public void setPartialRenderModeBinding(String text)
  {
    // parse the EL expression
    setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, 
                           parseBinding("partialRenderMode", String.class, text));
  }

  /**
   * inlineStyle is typed Style in both its literal and Binding forms.
   */
  public void setInlineStyle(String text) 
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, text);
  }
  
  public void setInlineStyleBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, text));
  }

  /**
   * styleClass and shortDesc are plain Strings in both forms.
   */
  public void setStyleClass(String text) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, text);
  }
  
  public void setStyleClassBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, text));
  }

  public void setShortDesc(String text) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, text);
  }
  
  public void setShortDescBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, text));
  }
  
  /**
   * onClick through onKeyUp all pass String.class in both the literal and Binding forms, each
   * parsed under its own attribute name.
   */
  public void setOnClick(String text) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, text);
  }
  
  public void setOnClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, text));
  }
  
  public void setOnDoubleClick(String text) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, text);
  }
  
  public void setOnDoubleClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, text));
  }
  
  public void setOnMouseDown(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, text);
  }
  
  public void setOnMouseDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, text));
  }
  
  public void setOnMouseUp(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, text);
  }
  
  public void setOnMouseUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, text));
  }
  
  public void setOnMouseOver(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, text);
  }
  
  public void setOnMouseOverBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, text));
  }
  
  public void setOnMouseMove(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, text);
  }
  
  public void setOnMouseMoveBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, text));
  }
  
  public void setOnMouseOut(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, text);
  }
  
  public void setOnMouseOutBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, text));
  }
  
  public void setOnKeyPress(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, text);
  }
  
  public void setOnKeyPressBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, text));
  }
  
  public void setOnKeyDown(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, text);
  }
  
  public void setOnKeyDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, text));
  }
  
  public void setOnKeyUp(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, text);
  }
  
  public void setOnKeyUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, text));
  }
  
  /**
   * rendered is Boolean in both forms; it is the third Boolean attribute here, after formSubmitted
   * and unvalidated.
   */
  public void setRendered(String text) 
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, text);
  }
  
  public void setRenderedBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, text));
  }
}
