package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for MessageBox components.  Handles freeform text for
 * the simple MessageBox, and dynamic handling of child links for
 * the consolidating mode.
 */
public class MessageBoxRenderer extends XhtmlLafRenderer
{

  @Override
  public void render(RenderingContext context, 
                     UINode         component) throws IOException
  {
    // Check to see whether or not the box should be rendered at all
    if (MessageBoxUtils.sIsRendered(context, component))
    {
      super.render(context, component);
    }
    else
    {
      // An empty span still carries the component's ID, so the element stays addressable when the
      // box itself is hidden.
      OutputMethod out = context.getOutputMethod();
      out.startElement("span");
      renderID(context, component);
      out.endElement("span");
    }
  }
  
  @Override
  protected String getElementName(RenderingContext context, UINode compoent)
  {
    return "div";
  }

  @Override
  protected Object getStyleClass(RenderingContext  context,
                                 UINode component)
  {
    return "OraMessageBox";
  }

  @Override
  protected void renderContent(
    RenderingContext context, 
    UINode         component) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Get the message type for the message box...
    String messageType = MessageBoxUtils.sGetMessageType(context, component);

    // Render the header
    Object text = getAttributeValue(context, component, TEXT_ATTR, null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _TEXT_PROPERTY, 
                        text);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _MESSAGE_TYPE_PROPERTY, messageType);
    // The shared header is bound to these context properties, so they must be set before rendering
    // it and cleared afterwards so later renders never see stale text or type.
    _sHeader.render(context);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _TEXT_PROPERTY, 
                        null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", 
                        _MESSAGE_TYPE_PROPERTY, null);
    
    // Do we auto-generate the child list?
    boolean auto = MessageBoxUtils.sIsAuto(context, component);
    DataObject data = MessageBoxUtils.sGetMessageData(context, component);
    DataObjectList messages = MessageBoxUtils.sGetMessageList(context, 
                                                              component, data);

    // Get the overall message
    Object message = MessageBoxUtils.sGetMessage(context, component, auto, 
                                                 data);

    // And the number of children to render. In "auto" mode,
    // we look at what was in the message list.
    int childCount = MessageBoxUtils.sGetChildCount(context, component, auto,
                                                    messages);
    
    // If we have multiple messages to show, render in list form
    boolean renderList = (childCount > 1);

    out.startElement("div");
    renderStyleClassAttribute(context, 
                              getMessageBoxMessageStyleClass(messageType));
    out.writeText(message);
    out.endElement("div");

    // Write out a list
    if (renderList)
    {
      out.startElement("ol");
    }
    else
    {
      out.startElement("div");
    }
    renderStyleClassAttribute(context, "OraMessageBoxList");

    UINode child = null;
    // The loop runs over childCount, not the list size; in auto mode each index is read from
    // messages, so the count must not exceed the list length.
    for (int i = 0; i < childCount; i++)
    {
      if (auto)
      {
        DataObject messageData = messages.getItem(i);
        // When inline messages aren't rendered, skip messages
        // that have an anchor.
        if (!isInlineMessageRendered())
        {
          // Only messages without an anchor are kept here, since anchored ones point at inline
          // messages that are not shown.
          String anchor = (String)messageData.selectValue(context, 
                                    ANCHOR_ATTR.getAttributeName());
          if (anchor != null)
          {
            continue;
          }
        }

        // generate a link child that points to the message's anchor
        child = _generateAutoChild(context, 
                                   component, i, 
                                   (BaseMutableUINode)child, messageData);
      }
      else
      {
        // Get the next child, skipping those that shouldn't be rendered
        child = component.getIndexedChild(context, i);
        if (skipChild(context, component, child))
          continue;
      }

      // And finally render the item itself
      if (renderList)
        out.startElement("li");
      
      String tip = XhtmlLafUtils.getStringAttributeValue(context, child, 
                                                         LONG_DESC_ATTR);
      String linkText = XhtmlLafUtils.getStringAttributeValue(context, child, 
                                                              TEXT_ATTR);
      // This check runs on tip even when it is null; the text actually written may instead be the
      // formatted list string.
      boolean formattable = isTextFormatted(tip);
      String renderText; 
      if (tip != null)
      {
        if (linkText != null)
        {
          // With both link text and a tip, the tip goes through the translated list format as
          // parameter 0; with only a tip it is written as is, and with no tip nothing is written.
          String[] params = new String[] {tip};
          renderText = formatString(
                             context, 
                             getTranslatedString(context, 
                                                 _MESSAGE_BOX_LIST_FORMAT), 
                             params);
        }
        else
        {
          renderText = tip;
        }
      }
      else
      {
        renderText = "";
      }

      // Auto children are generated nodes, not indexed children of the component, so they are
      // rendered directly rather than by index.
      if (auto)
      {
        child.render(context);
      }
      else
      {
        renderIndexedChild(context, component, i);
      }

      if (formattable)
      {
        renderFormattedText(context, renderText);
      }
      else
      {
        out.writeText(renderText);
      }

      if (renderList)
        out.endElement("li");
    }

    // Close the list
    if (renderList)
    {
      out.endElement("ol");
    }
    else
    {
      out.endElement("div");
    }
  }
  
  /**
   * Returns true if inline messages are supposed to be rendered.
   */
  protected boolean isInlineMessageRendered()
  {
    return true;
  }
  
  /**
   * Returns the style class to be used for the message box message
   */
  protected String getMessageBoxMessageStyleClass(String messageType)
  {
    return "p_OraMessageBoxMessage";
  }


  /**
   * Generates a child node from a value (and possibly node) for a
   * particular child.
   */
  private UINode _generateAutoChild(
    RenderingContext context, 
    UINode         component,
    int            index,
    BaseMutableUINode  reuse,
    DataObject     messageData)
  {
    // Create the link node on first use
    if (reuse == null)
    {
      reuse = new BaseMutableUINode(
                              "http://xmlns.oracle.com/uix/ui", 
                              "link");
    }

    // Set the link text
    String text = (String)messageData.selectValue(context, 
                                  TEXT_ATTR.getAttributeName());
    reuse.setAttributeValue(TEXT_ATTR, text);
    String anchor = (String)messageData.selectValue(context, 
                                  ANCHOR_ATTR.getAttributeName());
    // A missing anchor leaves the link with no destination rather than a bare "#".
    reuse.setAttributeValue(DESTINATION_ATTR,
                            (anchor != null) ? ("#" + anchor) : null);
    // Set the tooltip
    String tip = (String)messageData.selectValue(context, 
                                  SHORT_DESC_ATTR.getAttributeName());
    reuse.setAttributeValue(LONG_DESC_ATTR, tip);
    
    return reuse;
  }

  /**
   * Distinct object keys keep these context properties from colliding with any other property in
   * the same namespace.
   */
  private static final Object _TEXT_PROPERTY = new Object();
  private static final Object _MESSAGE_TYPE_PROPERTY = new Object();

  /**
   * One shared header for all instances; its text and type come from context properties set per
   * render, not from stored attributes.
   */
  private static HeaderBean _sHeader = new HeaderBean();
  
  static 
  {
    _sHeader.setAttributeValue(
              TEXT_ATTR,
              new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                            _TEXT_PROPERTY));

    _sHeader.setAttributeValue(
              MESSAGE_TYPE_ATTR,
              new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                            _MESSAGE_TYPE_PROPERTY));  
  }

  private static final String  _MESSAGE_BOX_LIST_FORMAT =  
                                                   "MESSAGE_BOX_LIST_FORMAT";
}
