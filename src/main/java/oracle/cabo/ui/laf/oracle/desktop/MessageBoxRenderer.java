/*
 * Renders a message box as a content container: a spacer div, then a header table with a type icon
 * and a title over a line, then the message text and a list of link/description items. The message
 * type string maps to one of four int codes, which index the header icon names and choose the
 * error or normal style classes. Items come from the node's indexed children, or in automatic mode
 * from a message list turned into one reused link node per item. The frame icon keys, the middle
 * style and the bottom height feed the base container's border drawing.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.MessageBoxUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * MessageBox Renderering - used for error, warning, information and confirmation messages 
 * when thats needed.  They're usually high contrast and in the main content -- not dialogs
 * and popups.
 *
 * <p>MessageBox suppports the "type" attribute.  This attribute decides the image
 * and header text which is used on the message.  The content is the message itself 
 * which may have some child links on it.
 *
 */
public class MessageBoxRenderer extends ContentContainerRenderer
{

  /**
   * {@inheritDoc}
   */
  @Override
  public void render(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // When MessageBoxUtils says the box should not render, only an empty span passed through
    // renderID is written in its place.
    if (MessageBoxUtils.sIsRendered(arc, node))
    {
      super.render(arc, node);
    }
    else
    {
      OutputMethod out = arc.getOutputMethod();

      out.startElement("span");
        renderID(arc, node);
      out.endElement("span");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = arc.getOutputMethod();

    // This spacer div goes out before the container markup that the base prerender writes.
    out.startElement("div");
      renderSpacer(arc, 1, 5);
    out.endElement("div");

    super.prerender(arc, node);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean isContentIndented(
    RenderingContext arc,
    UINode           node
    )
  {
    // Switch this on let the base implmentation getContentIndentStyle()
    // figure it out.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Object getContentIndentStyle(
    RenderingContext arc,
    UINode           node
    )
  {
    // Right-to-left pages indent the content from the right, so it still clears the header icon on
    // the side where the icon sits.
    if (isRightToLeft(arc))
      return _ICON_INDENT_RTL_STYLE;
    else
      return _ICON_INDENT_LTR_STYLE;
  }

  /**
   * Renders the header for this MessageBox.
   *
   * @param arc The RenderingContext
   * @param node The UINode on which the header will be drawn.
   * @param data The data used to pick the line style.
   */
  @Override
  protected void doRenderHeader(
    RenderingContext     arc,
    UINode               node,
    Object               data
    ) throws IOException
  {
    OutputMethod out = arc.getOutputMethod();


    getBooleanAttributeValue(arc, node, AUTOMATIC_ATTR, Boolean.FALSE);

    // Unknown or null type strings map to the information type, so messageType stays within 0 to 3
    // and is a valid index into _TITLE_ICON_NAMES.
    int messageType = 
          _getMessageTypeByString(MessageBoxUtils.sGetMessageType(arc, node));

    // An explicit text attribute wins; otherwise the translated title for the type is used, e.g.
    // type 2 uses ERROR_MESSAGE_TEXT.
    Object header = node.getAttributeValue(arc, TEXT_ATTR);

    // If no header -- get it from the MessageBoxType
    if (header == null)
      header = _getDefaultTitle(arc, messageType);

    // The outer layout table has one row: optional icon and gap cells, then a cell that nests the
    // title and line table.
    renderLayoutTableHeader(arc, "0", "100%");

    // The header size is set to 1 while the header markup is written. It is paired with
    // __resetHeaderSize just before the outer table closes.
    HeaderRenderer.__setHeaderSize(arc, IntegerUtils.getInteger(1));

    out.startElement("tr");


      // Get icon based on the message type
      String nameString = _TITLE_ICON_NAMES[messageType];
      if (nameString != null)
      {
        // When the look and feel has no icon for the name, the icon and gap cells are left out and
        // the title cell starts the row.
        Icon icon = arc.getLookAndFeel().
                    getIcon("http://xmlns.oracle.com/uix/ui", nameString);

        if (icon != null)
        {
          out.startElement("td");
            out.writeAttribute("rowspan", "3");
            XhtmlLafUtils.renderIcon(arc, icon, "", null);
          out.endElement("td");


          // Add a little separation
          out.startElement("td");
            // The gap cell is 3 px wide and holds a 3 by 18 spacer.
            out.writeAttribute("rowspan", "3");
            out.writeAttribute("width", _HEADER_ICON_GAP);
            renderSpacer(arc, _HEADER_ICON_GAP, _HEADER_ICON_HEIGHT);
          out.endElement("td");
        }
      }

      out.startElement("td");
      out.writeAttribute("width", "100%");
      out.writeAttribute("valign", "bottom");

      // Guards against a null translated title, so the title cell gets NBSP_STRING instead of
      // nothing.
      if (header == null)
        header = NBSP_STRING;


      renderLayoutTableHeader(arc, "0", "100%");
      out.startElement("tr");
        out.startElement("td");
          // Error messages use OraErrorHeader; all other types use OraHeader.
          renderStyleClassAttribute(arc, _getHeaderStyle(messageType));
          out.writeText(header);
        out.endElement("td");
      out.endElement("tr");


      // Render line table
      out.startElement("tr");
        out.startElement("td");
          // The second row of the nested table is an empty placeholder cell styled OraBGColorDark,
          // which forms the line under the title.
          renderStyleClassAttribute(arc, getLineStyle(data));

          // Render spacer
          renderPlaceHolder(arc);
        out.endElement("td");
      out.endElement("tr");


      out.endElement("table");
      out.endElement("td");

    out.endElement("tr");


    HeaderRenderer.__resetHeaderSize(arc);

    out.endElement("table");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    )throws IOException
  {
    OutputMethod out = arc.getOutputMethod();

    // Get these data items to make all future method calls faster
    boolean isAuto = MessageBoxUtils.sIsAuto(arc, node);
    // The message data, type, list, text and child count are fetched once here and handed to each
    // helper, rather than recomputed per call.
    DataObject messageData = MessageBoxUtils.sGetMessageData(arc, node);
    int messageType = 
          _getMessageTypeByString(MessageBoxUtils.sGetMessageType(arc, node, isAuto, messageData));
    DataObjectList messageList = 
                      MessageBoxUtils.sGetMessageList(arc, node, messageData);
    Object message = MessageBoxUtils.sGetMessage(arc, node, isAuto, messageData);
    int numChildren =
      MessageBoxUtils.sGetChildCount(arc, node, isAuto, messageList);

   
    // Two or more items render as a numbered ol with one li each. Zero or one item renders in a
    // div with the paragraph styles.
    boolean canWriteText = numChildren > 1;

    // The message text style depends only on the type: OraErrorText for errors, OraMessageBoxText
    // otherwise.
    Object messageTextStyle = 
      XhtmlLafUtils.getShortStyleClass(arc, _getMessageTextStyle(arc, messageType, canWriteText));
    // For example, an error box with three items gets OraMessageBoxErrorList, and one with a
    // single item gets OraMessageBoxErrorParagraph.
    Object listTextStyle = 
      XhtmlLafUtils.getShortStyleClass(arc, _getListTextStyle(arc, messageType, canWriteText));
    Object linkTextStyle = 
      XhtmlLafUtils.getShortStyleClass(arc, _getLinkTextStyle(arc, messageType));

    // Render the main message
    out.startElement("span");
      renderShortStyleClassAttribute(arc, messageTextStyle);
      out.writeText(message);
    out.endElement("span");


    // Use <ol> for numbered list
    if (canWriteText)
      out.startElement("ol");
    else
      out.startElement("div");

      renderShortStyleClassAttribute(arc, listTextStyle);

      // In automatic mode one link node is created for the first item and then overwritten for
      // each later item.
      BaseMutableUINode autoChildToReuse = null;
      UINode child = null;
      for(int i=0; i < numChildren; i++)
      {

        // Get the child node
        if (isAuto)
        {
          // The reused node is rendered in this same iteration, before the next call overwrites
          // its attributes, so its render must stay inside the loop.
          child = _generateAutoChild(arc, node, i, autoChildToReuse, 
                          messageList.getItem(i));
          autoChildToReuse = (BaseMutableUINode)child;
        }
        else
        {
          // Only real children pass through skipChild. A skipped index writes no li and no spans,
          // and numbering continues with the next child.
          child = node.getIndexedChild(arc, i);

          // Skip over children that should not be rendered
          if (skipChild(arc, node, child))
            continue;
        }

        // Start the <li> for numbered list elements
        if (canWriteText)
          out.startElement("li");

        String linkDesc = 
                BlafUtils.getStringAttributeValue(arc, child, LONG_DESC_ATTR);

        String linkText = 
                BlafUtils.getStringAttributeValue(arc, child, TEXT_ATTR);

        // The result decides below whether the description goes through renderFormattedText or
        // plain writeText.
        boolean isMultiByteLanguage = isTextFormatted(linkDesc);

        String msg = "";

        // A null long description leaves msg empty, but the description span is still written.
        if (linkDesc != null )
        {

          //make long description proper html if we have link text
          if (linkText != null)
          {
            // With link text present, the description is the single argument to the translated
            // MESSAGE_BOX_LIST_FORMAT pattern. Without link text, the description is written as it
            // is.
            String[] vals = { linkDesc };
            msg = formatString(arc, 
                            getTranslatedString(arc, 
                                              _MESSAGE_BOX_LIST_FORMAT), vals);

          }
          else
          {
            msg = linkDesc;
          }
        }


        // write out the link (if there is one)
        out.startElement("span");
          renderShortStyleClassAttribute(arc, linkTextStyle);


          // Automatic children are standalone nodes and are rendered directly; real children go
          // through renderIndexedChild with their index i.
          if (isAuto)
          {
            child.render(arc);
          } 
          else
          {
            renderIndexedChild(arc, node, i);
          }
        out.endElement("span");

        // write out the description
        out.startElement("span");
          renderShortStyleClassAttribute(arc, messageTextStyle);
          if (isMultiByteLanguage)
              renderFormattedText(arc, msg);
          else
            out.writeText(msg);
        out.endElement("span");

        // end the <li> for numbered list elements
        if (canWriteText)
          out.endElement("li");
      }

    // This pops the <ol> or <div> depending on if we're writing a list
    if (canWriteText)
      out.endElement("ol");
    else
      out.endElement("div");
  }



  /**
   * {@inheritDoc}
   */
  @Override
  protected String getDefaultWidth(
    RenderingContext arc,
    UINode           node
    )
  {
    return "100%";
  }

  /**
   * Returns the icon key at the given length index.
   */
  protected IconKey getIcon(
    int   position,
    int   length
    )
  {
    // Only length picks the key and position is ignored. Lengths 0-3 give the top start icon, 4-19
    // the top end icon and 20-31 the bottom icon; a length outside 0-31 throws
    // ArrayIndexOutOfBoundsException.
    return _ICONS[length];
  }



  /**
   * {@inheritDoc}
   */
  @Override
  protected String getMiddleStyle(Object data)
  {
    return _MIDDLE_STYLE;
  }



  /**
   * Returns the style class of the line under the header.
   */
  protected String getLineStyle(Object data)
  {
    return _LINE_STYLE;
  }



  /**
   * {@inheritDoc}
   */
  @Override
  protected IconKey[] getIcons()
  {
    return _ICONS;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Integer getBottomHeight()
  {
    return _MIDDLE_ICON_BOTTOM_HEIGHT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void renderStyles(
    RenderingContext arc,
    int position,
    int length,
    String          widthString
    ) throws IOException
  {
    // Writes the middle style class and, when given, the width as an inline style, then pushes
    // _MIDDLE_STYLE through BlafUtils.pushStyleAttrs.
    renderStyleClassAttribute(arc, _MIDDLE_STYLE);
    if (widthString != null)
    {
      OutputMethod out = arc.getOutputMethod();
      out.writeAttribute("style", widthString);
    }
    BlafUtils.pushStyleAttrs(arc, _MIDDLE_STYLE, null);
  }

  private static final String _LINE_STYLE = "OraBGColorDark";
  private static final String _MIDDLE_STYLE = "OraBGAccentDark";
  private static final String _HEADER_STYLE = "OraHeader";

  private static final int _INFORMATION_TYPE = 0;
  private static final int _WARNING_TYPE     = 1;
  private static final int _ERROR_TYPE       = 2;
  private static final int _CONFIRMATION_TYPE = 3;

  
  private static final String _INFORMATION_KEY = "INFORMATION_MESSAGE_TEXT";
  private static final String _WARNING_KEY = "WARNING_MESSAGE_TEXT";
  private static final String _ERROR_KEY   = "ERROR_MESSAGE_TEXT";
  private static final String _CONFIRMATION_KEY = "CONFIRMATION_MESSAGE_TEXT";

  private static final String _MESSAGE_BOX_LIST_FORMAT = "MESSAGE_BOX_LIST_FORMAT";

  private static final IconKey _MBTL = 
                MESSAGE_BOX_TOP_START_ICON_KEY;
  private static final IconKey _MBTR = 
                MESSAGE_BOX_TOP_END_ICON_KEY;
  private static final IconKey _MBB = 
                MESSAGE_BOX_BOTTOM_ICON_KEY;

  private static final Integer  _MIDDLE_ICON_BOTTOM_HEIGHT = new Integer(5);


  /**
   * Thirty-two entries indexed by the length passed to getIcon: four top start keys, sixteen top
   * end keys, twelve bottom keys.
   */
  private static final IconKey[] _ICONS = 
  {
    _MBTL, _MBTL, _MBTL, _MBTL, _MBTR, _MBTR, _MBTR, _MBTR, 
    _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, _MBTR, 
    _MBTR, _MBTR, _MBTR, _MBTR, 
    _MBB, _MBB, _MBB, _MBB, _MBB, 
    _MBB, _MBB, _MBB, _MBB, _MBB, 
    _MBB, _MBB,
  };


  /**
   * Header icon names, indexed by message type.
   */                                                           
  private static final String[] _TITLE_ICON_NAMES = 
  {
    "headerInfo",
    "headerWarning",
    "headerError",
    "headerConfirmation"    
  };




  // Icon width
  private static final int _HEADER_ICON_WIDTH_INT = 18;
  private static final int _HEADER_ICON_HEIGHT_INT = 18;
  private static final int _HEADER_ICON_GAP_INT = 3;


  private static final String _HEADER_ICON_WIDTH = String.valueOf(_HEADER_ICON_WIDTH_INT);
  private static final String _HEADER_ICON_HEIGHT = String.valueOf(_HEADER_ICON_HEIGHT_INT);
  private static final String _HEADER_ICON_GAP = String.valueOf(_HEADER_ICON_GAP_INT);

  /**
   * The content indent is the icon width plus the gap: 18 + 3 = 21, giving margin-left:21px, or
   * margin-right:21px in the right-to-left form below.
   */
  private static final String _ICON_INDENT_LTR_STYLE = "margin-left:" +
                                    String.valueOf(_HEADER_ICON_WIDTH_INT +
                                                  _HEADER_ICON_GAP_INT) +
                                                  "px";

 private static final String _ICON_INDENT_RTL_STYLE = "margin-right:" +
                                    String.valueOf(_HEADER_ICON_WIDTH_INT +
                                                  _HEADER_ICON_GAP_INT) +
                                                   "px";


                                                   

  private String _getHeaderStyle(
    int messageType
    )
  {
    if (_ERROR_TYPE == messageType)
      return "OraErrorHeader";
    else
      return _HEADER_STYLE;
  }

  private Object _getDefaultTitle(
    RenderingContext arc,
    int messageType
    )
  {
    // Starts from the information key, so any type other than error, warning or confirmation gets
    // the information title.
    String messageKey = _INFORMATION_KEY;

    if (_ERROR_TYPE == messageType)
    {
      messageKey = _ERROR_KEY;
    }
    else if (_WARNING_TYPE == messageType)
    {
      messageKey = _WARNING_KEY;
    }
    else if (_CONFIRMATION_TYPE == messageType)
    {
      messageKey = _CONFIRMATION_KEY;
    }

    return getTranslatedValue(arc, messageKey);
  }

 
 private UINode _generateAutoChild(
  RenderingContext arc,
  UINode           node,
  int              index,
  BaseMutableUINode   autoChildToReuse,
  DataObject       messageData
  )
 {

  // Every attribute is set on each call, null values included, so nothing from the previous item
  // survives on the reused node.
  if (autoChildToReuse == null)
    autoChildToReuse =
      new BaseMutableUINode("http://xmlns.oracle.com/uix/ui", "link");

  // Setup the simple attribute values
    autoChildToReuse.setAttributeValue(TEXT_ATTR, 
    (String) messageData.selectValue(arc, TEXT_ATTR.getAttributeName()));

    // An anchor becomes an in-page destination, e.g. anchor msg1 gives #msg1; a missing anchor
    // clears the destination.
    String id1 = (String) messageData.selectValue(arc, ANCHOR_ATTR.getAttributeName());
    autoChildToReuse.setAttributeValue(DESTINATION_ATTR, id1 == null ? null : "#" + id1);

    // Use the short description as the long description
    autoChildToReuse.setAttributeValue(LONG_DESC_ATTR, 
    (String) messageData.selectValue(arc, SHORT_DESC_ATTR.getAttributeName()));

    return autoChildToReuse;
  }

  /**
   * Matches are exact and case-sensitive, so Error or null both yield the information type.
   */
  private int _getMessageTypeByString(String messageType)
  {
    if ("error".equals(messageType))
      return _ERROR_TYPE;
    else if ("confirmation".equals(messageType))
      return _CONFIRMATION_TYPE;
    else if ("warning".equals(messageType))
      return _WARNING_TYPE;
    else
      return _INFORMATION_TYPE;
  }

  private String _getMessageTextStyle(RenderingContext arc, int messageType,
                  boolean writeList)
  {
    if (_ERROR_TYPE == messageType)
      return "OraErrorText";
    else
      return "OraMessageBoxText";
  }

  /**
   * Error links use OraMessageBoxErrorLink; all other types use OraMessageBoxLink.
   */
  private String _getLinkTextStyle(RenderingContext arc, int messageType)
  {
    if (_ERROR_TYPE == messageType)
      return "OraMessageBoxErrorLink";
    else
      return "OraMessageBoxLink";
  }

  private String _getListTextStyle(RenderingContext arc, int messageType,
                                                          boolean writeList)
  {

    // The type picks the error or plain family, and writeList picks list or paragraph within it.
    if (_ERROR_TYPE == messageType)
      return writeList ? "OraMessageBoxErrorList" : "OraMessageBoxErrorParagraph";

    else
      return writeList ? "OraMessageBoxList" : "OraMessageBoxParagraph";

  }




}
