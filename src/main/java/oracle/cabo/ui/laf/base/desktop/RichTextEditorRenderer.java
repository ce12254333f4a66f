/*
 * Builds and renders the markup for a rich text editor field. render reads the node's attributes
 * and the client agent, then picks one of two modes: an iframe-based rich mode with a toolbar, or
 * a plain multi-line text input. It assembles either mode as a tree of layout beans and renders
 * the outer table once at the end. In rich mode the field value lives in a hidden text input named
 * by the id, and generated script creates a client proxy object that moves that value into the
 * iframe. The private helpers build toolbar cells and the mode switch link, and the protected
 * getters read the validator and required attributes.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.FormattedTextBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.RawTextBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.collection.Parameter;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.xhtml.FormRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.AliasedScriptlet;
import oracle.cabo.ui.laf.oracle.desktop.BlafUtils;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.NonEmptyValidater;

/**
 * Renderer for the Rich Text Editor component
 */
public class RichTextEditorRenderer extends 
        oracle.cabo.ui.laf.base.xhtml.RichTextEditorRenderer
                                    implements BaseDesktopConstants
{
  /**
   * Creates a new RichTextEditorRenderer.
   */
  public RichTextEditorRenderer()
  {
  }

  /**
   * Renders this node according to the selected renderkit 
   * and the specified RenderingContext
   * 
   * @param context     the RenderingContext
   * @param node        the node to render
   * 
   */
  public void render(
    RenderingContext   context,
    UINode             node
  ) throws IOException
  {
    // id drives every generated name: the hidden input's name and ID, the iframe id (id +
    // "_IFRAME"), each button cell id (id + command + "Btn") and, with ':' replaced by '_', the
    // script variable. For example, "a:ed" gives "a_ed_rte".
    final String id = (String) node.getAttributeValue(context, ID_ATTR);

    // The form name is written into the client proxy constructor and gates the form-based
    // validators below. When it is null, StringBuffer.append writes the text null into the script
    // and those validators are skipped.
    String formName = BlafUtils.getParentFormName(context);
    
    //Check to see if we are inside a table. If yes, then ensure that 
    // nested RTEs dont attempt to transform their names
    boolean transformedNamesNested = false;
    // The value returned by setUsesTransformedNames(false) is kept in transformedNamesNested.
    // After stackTable.render, the table's flag is set again from that saved value, so turning
    // transformation off here lasts only while this editor renders.
    TableRenderingContext trc = 
        TableRenderingContext.getTableRenderingContext(context);
    if(null != trc)
    {
       //If there is a table around the RTE, then it's content should not
       //be transformed. The RTE will transform the inputs contained in its
       //markup
       transformedNamesNested = trc.setUsesTransformedNames(false);
    }               
    
    //Add the necessary javascript libraries for RTE
    HtmlLafUtils.addLib(context, _RICH_TEXT_EDITOR_LIB);


    //RichText Text input area is an iframe.
    String contentAreaId = id + "_IFRAME";

    //replace ':' to '_', that to avoid problem for full ID value
    // such as "pt_Main:revenueBox:descrEditor:iframe"
    String rteBaseVar = id.replace(':', '_') + "_rte";
    // maxLength goes to the client proxy in both modes. The CLOB case below sets it to -1, meaning
    // no limit, and the plain branch skips setMaximumLength when it sees -1.
    int maxLength = BaseWebBean.resolveInteger(node.getAttributeValue(
                    context, MAXIMUM_LENGTH_ATTR));

    // CLOB data has no length limit
    if("CLOB".equals((String)
                      node.getAttributeValue(context, DATA_TYPE_ATTR)))
       maxLength = -1;


    // Every tooltip, link label and alert text comes from this bundle. ResourceBundle.getObject
    // throws MissingResourceException for an absent key, so each key used below must exist for the
    // context locale.
    ResourceBundle bundle =
       ResourceBundle.getBundle(_BUNDLE_NAME, context.getLocaleContext().getLocale());

    final Agent agent = context.getAgent();

    String text = ((String) node.getAttributeValue(context, TEXT_ATTR));
    //If case of a JSF VDT in which the text attribute was not bound
    //Do the required processing
    FormattedTextBean fmt = new FormattedTextBean();
    fmt.setText(text);
    // The text is set and read back through the bean, and this processed value, not the raw
    // attribute, feeds both the hidden input and the plain text input.
    text = fmt.getText();
        
    // getRequired yields "no" for an unset attribute and otherwise the attribute's string form.
    // Only the exact value "yes" makes isRequired true; "uiOnly", for example, leaves it false.
    final String requiredAttribute = getRequired(context, node);
    final boolean isRequired = "yes".equals(requiredAttribute);

    // Because this starts true, an agent matched by none of the branches below gets the plain text
    // input. So does a capable agent whose rendering mode or accessibility setting rules rich mode
    // out.
    boolean                renderPlainTextEditor = true;
    boolean                richTextEditing = false;
    int                    applicationType = agent.getAgentApplication();
    int                    platformType = agent.getAgentOS();
    String                 browserType = "Other";
    boolean                geckoBrowser = false;
    boolean                webkitBrowser = false;
    boolean                ieBrowser = false;
    boolean                enableFontBar = false;
    boolean                enableFontChoice = false;
    boolean                enableFontColorChoice = false;
    boolean                enableFontSizeChoice = false;
    boolean                enableEditGroup = false;
    boolean                enableStyleGroup = true;
    boolean                enableAlignmentGroup = false;
    boolean                enableBulletsGroup = false;
    boolean                enableIndentationGroup = false;
    boolean                switchText = false;
    
    //if Windows
    if (platformType == Agent.OS_WINDOWS &&
        applicationType == Agent.APPLICATION_IEXPLORER &&
        agent.getAgentType() == Agent.TYPE_DESKTOP)
    {
      // Desktop APPLICATION_IEXPLORER on Windows turns on every toolbar group, including the edit
      // group (cut, copy, paste), which no other branch enables.
      browserType =  "IE_Win";
      richTextEditing = true;
      enableFontBar = true;
      enableFontChoice = true;
      enableFontColorChoice = true;
      enableFontSizeChoice = true;
      enableEditGroup = true;
      enableStyleGroup = true;
      enableAlignmentGroup = true;
      enableBulletsGroup = true;
      enableIndentationGroup = true;
      ieBrowser = true;
    }
    else if (applicationType == Agent.APPLICATION_GECKO)
    {
      // The Gecko branch enables every group except the edit group.
      browserType = "Gecko";
      richTextEditing = true;
      enableFontBar = true;
      enableFontChoice = true;
      enableFontColorChoice = true;
      enableFontSizeChoice = true;
      enableStyleGroup = true;
      enableAlignmentGroup = true;
      enableBulletsGroup = true;
      enableIndentationGroup = true;
      geckoBrowser = true;
    }
    else if (applicationType == Agent.APPLICATION_SAFARI)
    {
      // The APPLICATION_SAFARI branch gets font name and color choices, style and alignment. It
      // has no font size dropdown and no edit, bullets or indentation groups.
      browserType = "Webkit";
      richTextEditing = true;
      enableFontBar = true;
      enableFontChoice = true;
      enableFontColorChoice = true;
      enableStyleGroup = true;
      enableAlignmentGroup = true;
      webkitBrowser = true;
    }
  
    if (richTextEditing)
    {
      // A RENDERING_MODE_ATTR of null or 1 selects rich mode. Any other integer, such as 2, keeps
      // the plain input even on a capable browser.
      Integer engineType = 
              ((Integer)node.getAttributeValue(context, RENDERING_MODE_ATTR));
      // no mode or mode 1 renders the rich text editor
      if(engineType==null || engineType.intValue()== 1)
        renderPlainTextEditor = false;
      
      // Rich mode stays selected only when the configuration reports inaccessible mode; any other
      // mode forces the plain input and leaves switchText false. Within that mode,
      // SWITCH_MODE_HYPERLINK_ATTR equal to Boolean.TRUE adds the mode switch link row.
      if (AccessibilityMode.isInaccessibleMode(context.getConfiguration()))
      {
        Object switchMode = node.getAttributeValue(context, SWITCH_MODE_HYPERLINK_ATTR);
        switchText = Boolean.TRUE.equals(switchMode);           
       }
       else
       {
         renderPlainTextEditor = true;
       }
    }

    String shortDesc = 
             (String) node.getAttributeValue
                              (context, SHORT_DESC_ATTR);

    // a vertical stack: an optional row at the top
    // and the editor below that.
    TableLayoutBean stackTable = new TableLayoutBean();
    // stackTable is the only bean rendered directly. Every other bean built below is reached from
    // it by being added as a child, so anything not attached to this tree is never written.
    stackTable.setWidth("100%");

    // the switch mode link row comes first
    if (switchText && richTextEditing)
       stackTable.addRowLayout
              (_renderSwitchModeHyperLink(id, renderPlainTextEditor, bundle));

    // add a row for the body.
    RowLayoutBean bodyRow = new RowLayoutBean();
    // bodyRowCell receives one of two things: the rich editorTable, or in plain mode the proxy
    // script followed by the text input.
    stackTable.addRowLayout(bodyRow);

    CellFormatBean bodyRowCell = new CellFormatBean();
    bodyRow.addIndexedChild(bodyRowCell);

    final Object isReadOnlyObject = 
                  node.getAttributeValue(context, READ_ONLY_ATTR);
    // Only Boolean.TRUE counts as read-only. In rich mode it removes the whole toolbar and sets
    // the iframe's designMode to "off"; in plain mode it is passed to setReadOnly.
    final boolean isReadOnly = Boolean.TRUE.equals(isReadOnlyObject);

    if (!renderPlainTextEditor)
    {
      String leftAlignImage;
      String rightAlignImage;
      String bulletListImage;
      String numberListImage;
      String indentImage;
      String outdentImage;
      // Right-to-left contexts get mirrored images for left and right alignment, both list kinds
      // and indentation. The center-align image is shared by both directions.
      if (isRightToLeft(context))
      {
        leftAlignImage = _BIDI_ALIGN_LEFT_IMAGE;
        rightAlignImage = _BIDI_ALIGN_RIGHT_IMAGE;
        bulletListImage = _BIDI_BULLET_LIST_IMAGE;
        numberListImage = _BIDI_NUMBER_LIST_IMAGE;
        indentImage = _BIDI_INDENT_IMAGE;
        outdentImage = _BIDI_OUTDENT_IMAGE;
      }
      else
      {
        leftAlignImage = _ALIGN_LEFT_IMAGE;
        rightAlignImage = _ALIGN_RIGHT_IMAGE;
        bulletListImage = _BULLET_LIST_IMAGE;
        numberListImage = _NUMBER_LIST_IMAGE;
        indentImage = _INDENT_IMAGE;
        outdentImage = _OUTDENT_IMAGE;
      }

      TableLayoutBean editorTable = new TableLayoutBean();
      
      // A table that lays out the child editor area
      editorTable.setShortDesc(shortDesc);

      // rich text mode display height and length
      String displayHeight = (String)node.getAttributeValue(
                    context, RICH_TEXT_MODE_DISPLAY_HEIGHT_ATTR);
      
      String displayLength = (String)node.getAttributeValue(
                    context, RICH_TEXT_MODE_DISPLAY_LENGTH_ATTR);
      
      // A missing display size falls back to "100%". Both values are used as given: the height
      // becomes the iframe's height attribute and the length becomes the editor table's width, so
      // "300" or "20em" pass through unchanged.
      if (displayHeight == null)
        displayHeight = "100%";
      
      if (displayLength == null)
        displayLength = "100%";
        
      editorTable.setWidth(displayLength);
      bodyRowCell.addIndexedChild(editorTable);

      // The header row is added even when read-only; in that case headerCell stays empty.
      RowLayoutBean headerRowLayout = new RowLayoutBean();
      headerRowLayout.setStyleClass("OraTableColumnHeader");
      editorTable.addRowLayout(headerRowLayout);

      CellFormatBean headerCell = new CellFormatBean();
      headerRowLayout.addIndexedChild(headerCell);
       
      // This base is prefixed to each toolbar image path, for example base +
      // "/rte/rte_bold_enabled.gif". Outside Webkit it is also prefixed to the iframe source
      // "t.htm".
      String baseImageURI = getBaseImageURI(context);
     
      
      if(!isReadOnly)
      {
       TableLayoutBean contentTable = new TableLayoutBean();
       contentTable.setCellSpacing(1);
       TableLayoutBean.setStyleClass(contentTable, "OraTableColumnHeader");
       headerCell.addIndexedChild(contentTable);
   
       // The same spaceDiv instance is added both to the first font bar cell and to the first cell
       // of the button row.
       HTMLWebBean spaceDiv = new HTMLWebBean("div");
       spaceDiv.setHTMLAttributeValue("class", _getStyleClass(context, "OraRichTextEditorSpace"));
   
       if (enableFontBar)
       {
         Object enableFontBarVal = 
                 (node.getAttributeValue(context, FONT_BAR_ATTR));
         // The font bar row needs both a capable browser and FONT_BAR_ATTR equal to Boolean.TRUE.
         // It holds one dropdown cell for each option container the node supplies, then the HTML
         // source checkbox.
         if (Boolean.TRUE.equals(enableFontBarVal))
         {
           RowLayoutBean fontBarRowLayout = new RowLayoutBean();
           fontBarRowLayout.setStyleClass("OraTableColumnHeader");
           contentTable.addRowLayout(fontBarRowLayout);
   
           CellFormatBean fontBarCell = new CellFormatBean();
           fontBarRowLayout.addIndexedChild(fontBarCell);
           fontBarCell.addIndexedChild(spaceDiv);
   
           //Add FontBar
           if (enableFontChoice)
           {
             OptionContainerBean fontBean = 
                         (OptionContainerBean) node.getAttributeValue
                                                 (context, FONT_BEAN_ATTR);
             if (fontBean != null)
             {
               // A missing font bean is skipped, so the font bar can hold only the checkbox. With
               // id "ed" this dropdown gets ID "edfontFamily" and calls setFontBarDropdown with
               // command "FontName".
               _addFontButton(fontBean,id,"fontFamily","FontName",rteBaseVar,
                              "RTE_FONT_CHOICE_TEXT",bundle,fontBarRowLayout);
             }
           }
           if (enableFontColorChoice)
           {
             OptionContainerBean fontColorBean = 
                           (OptionContainerBean) node.getAttributeValue
                                            (context, FONT_COLOR_BEAN_ATTR);
             if (fontColorBean != null)
             {
               _addFontButton(fontColorBean,id,"fontColor","ForeColor",
                              rteBaseVar,"RTE_FONT_COLOR_CHOICE_TEXT",bundle,
                              fontBarRowLayout);
             }
           }
           if (enableFontSizeChoice)
           {
             OptionContainerBean fontSizeBean = 
                           (OptionContainerBean) node.getAttributeValue
                                            (context, FONT_SIZE_BEAN_ATTR);
             if (fontSizeBean != null)
             {
               _addFontButton(fontSizeBean,id,"fontSize","FontSize",rteBaseVar,
                              "RTE_FONT_SIZE_CHOICE_TEXT",bundle,
                              fontBarRowLayout);
             }
           }
   
           // Add HTMLSource Checkbox
           CellFormatBean lastFontBarCell = 
                     new CellFormatBean();
           fontBarRowLayout.addIndexedChild(lastFontBarCell);
           lastFontBarCell.setVAlign("top");
   
           // The checkbox's ID and name are id + "htmlSource", and its click passes this.checked
           // to the proxy's viewHtmlSource.
           CheckBoxBean htmlSourceCheckBox = new CheckBoxBean();
           htmlSourceCheckBox.setID(id + "htmlSource");
           htmlSourceCheckBox.setName(id + "htmlSource");
           htmlSourceCheckBox.setOnClick(rteBaseVar + ".viewHtmlSource(this.checked)");
           htmlSourceCheckBox.setText(bundle.getObject("RTE_HTML_SOURCE").toString());
   
   
           lastFontBarCell.addIndexedChild(htmlSourceCheckBox);
         }
       }
   
       // add the second row
       RowLayoutBean buttonBarRowLayout = new RowLayoutBean();
       // The button bar row is added to editorTable after the header row and before the editor
       // row; that order of addRowLayout calls fixes their display order.
       buttonBarRowLayout.setStyleClass("OraTableColumnHeader");
       editorTable.addRowLayout(buttonBarRowLayout);

       CellFormatBean cheaderCell = new CellFormatBean();
       buttonBarRowLayout.addIndexedChild(cheaderCell);

       TableLayoutBean buttonsTable = new TableLayoutBean();
       buttonsTable.setCellSpacing(1);
       TableLayoutBean.setStyleClass(buttonsTable, 
                         "OraTableColumnHeader");
       cheaderCell.addIndexedChild(buttonsTable);

       RowLayoutBean buttonsRow = new RowLayoutBean();
       buttonsTable.addRowLayout(buttonsRow);
       buttonsRow.setAttributeValue(ID_ATTR, id + "uixButtonBar");

       CellFormatBean headerCell1 = new CellFormatBean();
       buttonsRow.addIndexedChild(headerCell1);
       headerCell1.addIndexedChild(spaceDiv);

       // empty cell
       CellFormatBean headerCell3 = new CellFormatBean();
       buttonsRow.addIndexedChild(headerCell3);

       Object disabledImage = null;
      
       // Each edit button's click runs the proxy's execHTMLCommand with the command name, for
       // example execHTMLCommand('Cut') in the cell "edCutBtn".
       if (enableEditGroup)
       {
         Object editGroup = (node.getAttributeValue(context, EDIT_GROUP_ATTR));
         if (Boolean.TRUE.equals(editGroup))
         {
           // Add Cut Button
           _addButton(id,"Cut",
                      null, baseImageURI,rteBaseVar,_CUT_IMAGE,
                      "RTE_CUT_BUTTON_TEXT",bundle,buttonsRow);
   
           // Add Copy Button
           _addButton(id,"Copy",
                      null, baseImageURI,rteBaseVar,_COPY_IMAGE,
                      "RTE_COPY_BUTTON_TEXT",bundle,buttonsRow);
   
           // Add Paste Button
           _addButton(id,"Paste",
                      null, baseImageURI,rteBaseVar,_PASTE_IMAGE,
                      "RTE_PASTE_BUTTON_TEXT",bundle,buttonsRow);
         }
       }
       
         // Unlike the other groups, the style group is checked against STYLE_GROUP_ATTR alone,
         // with no browser flag. _addDivider puts a separator cell before each enabled group.
         Object styleGroup = (node.getAttributeValue(context, STYLE_GROUP_ATTR));
         if (Boolean.TRUE.equals(styleGroup))
         {
           // add a column to take care of the hard line separator
           _addDivider(context,buttonsRow);
   
           // Add Bold Button
           _addButton(id,"Bold", 
                      null,baseImageURI,rteBaseVar,_BOLD_IMAGE,
                      "RTE_BOLD_BUTTON_TEXT",bundle,
                       buttonsRow);
   
           // Add Italic Button
           _addButton(id,"Italic", 
                      null,baseImageURI,rteBaseVar,_ITALIC_IMAGE,
                      "RTE_ITALIC_BUTTON_TEXT",bundle,
                      buttonsRow);
   
           // Add Underline Button
           _addButton(id,"UnderLine", 
                      null,baseImageURI,rteBaseVar,_UNDERLINE_IMAGE,
                      "RTE_UNDERLINE_BUTTON_TEXT",bundle,
                      buttonsRow);
         }
   
         if (enableAlignmentGroup)
         {
           Object alignGroup = (node.getAttributeValue(context, ALIGNMENT_GROUP_ATTR));
           if (Boolean.TRUE.equals(alignGroup))
           {
             // add a column to take care of the hard line separator
             _addDivider(context,buttonsRow);
             // Add Left Align Button
             _addButton(id,"JustifyLeft", 
                        null,baseImageURI,rteBaseVar,leftAlignImage,
                        "RTE_LEFT_ALIGN_BUTTON_TEXT",bundle,
                         buttonsRow);
   
             // Add Center Align Button
             _addButton(id,"JustifyCenter", 
                        null,baseImageURI,rteBaseVar,_ALIGN_CENTER_IMAGE,
                        "RTE_CENTER_ALIGN_BUTTON_TEXT",bundle,
                         buttonsRow);
   
             // Add Right Align Button
             _addButton(id,"JustifyRight", 
                        null,baseImageURI,rteBaseVar,rightAlignImage,
                        "RTE_RIGHT_ALIGN_BUTTON_TEXT",bundle,
                         buttonsRow);
           }
         }
   
         if (enableBulletsGroup)
         {
           Object bulletsGroup = (node.getAttributeValue(context, BULLETS_GROUP_ATTR));
           if (Boolean.TRUE.equals(bulletsGroup))
           {
             // add a column to take care of the hard line separator
             _addDivider(context,buttonsRow);
             // Add Number List Button
             _addButton(id,"InsertOrderedList", 
                        null,baseImageURI,rteBaseVar,numberListImage,
                        "RTE_NUMBERING_BUTTON_TEXT",bundle,
                        buttonsRow);
   
             // Add Unnumbered List Button
             _addButton(id,"InsertUnorderedList", 
                        null,baseImageURI,rteBaseVar,bulletListImage,
                        "RTE_BULLETS_BUTTON_TEXT",bundle,
                         buttonsRow);
           }
         }
   
         if (enableIndentationGroup)
         {
           Object indentationGroup = 
                      (node.getAttributeValue(context, INDENTATION_GROUP_ATTR));
           if (Boolean.TRUE.equals(indentationGroup))
           {
             // add a column to take care of the hard line separator
             _addDivider(context,buttonsRow);
             
             // Add Outdent Button
             _addButton(id,"Outdent", 
                         null,baseImageURI,rteBaseVar,outdentImage,
                        "RTE_DECREASE_INDENT_BUTTON_TEXT",bundle,
                        buttonsRow);
   
             // Add Indent Button
             _addButton(id,"Indent", 
                       null,baseImageURI,rteBaseVar,indentImage,
                       "RTE_INCREASE_INDENT_BUTTON_TEXT",bundle,
                       buttonsRow);
           }
         }
   
         // Add Create Hyperlink, ClickThru hyperlink and Image Upload;
         // they can be 'ON' together. 
         Object hyperTemp = 
                  node.getAttributeValue(context, HYPERLINK_BUTTON_ATTR);
         
         // The hyperlink and click-through buttons share one divider, added before them when
         // either is present.
         boolean hyperLinkEnabled = Boolean.TRUE.equals(hyperTemp);
   
         String clickThruURI = 
                 (String)node.getAttributeValue(context, 
                                   CLICK_THRU_DESTINATION_URI_ATTR);
         
         //if either of the above, then put in the divider
         if( hyperLinkEnabled || clickThruURI != null)
           _addDivider(context,buttonsRow);
   
         if( hyperLinkEnabled )
         {
           CellFormatBean buttonCell = new CellFormatBean();
           CellFormatBean.setStyleClass(buttonCell, "OraRichTextEditorButtonBar");
           buttonCell.setID(id + "HyperLinkBtn");
   
           final String popupText = 
               bundle.getObject("RTE_HYPERLINK_POPUP_TEXT").toString();
           // The prompt text from the bundle is placed inside single quotes as the argument to the
           // proxy's createHyperlink call.
           buttonCell.setOnClick(rteBaseVar + ".createHyperlink('" + popupText + "')");
           buttonsRow.addIndexedChild(buttonCell);
   
           ImageBean _nextImageBean = 
                          new ImageBean(baseImageURI + _HYPERLINK_IMAGE);
           _nextImageBean.setShortDesc(bundle.getObject("RTE_CREATE_HYPERLINK_BUTTON_TEXT").
                                       toString());
           buttonCell.addIndexedChild(_nextImageBean);
   
         }
   
         if (clickThruURI != null)
         {
           CellFormatBean cTBuuttonCell = 
                  new CellFormatBean();
           CellFormatBean.setStyleClass(cTBuuttonCell, "OraRichTextEditorButtonBar");
           cTBuuttonCell.setID(id + "ClickThruURLBtn");
   
           // The click-through URI is used as the cell's onclick script exactly as given, not as a
           // link target.
           cTBuuttonCell.setOnClick(clickThruURI);
           buttonsRow.addIndexedChild(cTBuuttonCell);
   
           ImageBean _nextImageBean = new ImageBean
                                        (baseImageURI + 
                                         _CLICK_THRU_URL_IMAGE);
           _nextImageBean.setShortDesc
                     (bundle.getObject("RTE_CLICK_THRU_URL_BUTTON_TEXT").toString());
           cTBuuttonCell.addIndexedChild(_nextImageBean);
         }
   
         // upload image Uri
         String uploadURI = 
             (String)node.getAttributeValue(context, IMAGE_UPLOAD_URI_ATTR);
   
         // The upload button gets its own divider whenever an upload URI is set, separate from the
         // hyperlink divider above.
         if( uploadURI != null)
         {
           _addDivider(context,buttonsRow);
   
           // Passing the upload popup script as the click text replaces the default
           // execHTMLCommand('Image') handler.
           _addButton(id,"Image", getPopJavaScript(rteBaseVar, uploadURI),baseImageURI,rteBaseVar,_IMAGE_UPLOAD_IMAGE,
                     "RTE_UPLOAD_IMAGE_BUTTON_TEXT",bundle,buttonsRow);
   
         }
    } // if(!isReadOnly)
   
   
       // add a render editor row
       RowLayoutBean row = new RowLayoutBean();
       // The editor row is added after any toolbar rows, so it always sits at the bottom of
       // editorTable.
       editorTable.addRowLayout(row);
   
       CellFormatBean cell = new CellFormatBean();
       row.addIndexedChild(cell);
   
       // add the editor component here, which is the textinput box.
       TableLayoutBean textTable = new TableLayoutBean();
       textTable.setWidth("100%");
       cell.addIndexedChild(textTable);
   
       RowLayoutBean row4 = new RowLayoutBean();
       textTable.addRowLayout(row4);
   
       CellFormatBean cell2 = new CellFormatBean();
       row4.addIndexedChild(cell2);
     
       // The hidden span wraps dataHolder, which carries the field value under the name and ID id.
       // The restore script reads this input's value into the iframe, and the validators below are
       // registered against the same id.
       RawTextBean hiddenSpanOpenText = new  RawTextBean();
       hiddenSpanOpenText.setText("<span style=\"display: none\">");
       cell2.addIndexedChild(hiddenSpanOpenText);
       TextInputBean dataHolder = new TextInputBean();
       dataHolder.setID(id);
       dataHolder.setName(id);
       dataHolder.setText(text);
       cell2.addIndexedChild(dataHolder);
       
       RawTextBean hiddenSpanCloseText = new  RawTextBean();
       hiddenSpanCloseText.setText("</span>");
       cell2.addIndexedChild(hiddenSpanCloseText);
       
       RawTextBean rt = new  RawTextBean();
      
       // The buffer first builds the iframe markup and a style block. It is then emptied and
       // reused for the script text.
       StringBuffer sb = new StringBuffer(1379);
       // True means editable. The flag becomes designMode "on" or "off" and, under Webkit, the
       // contentEditable value; read-only turns both off.
       boolean disabledTextFlag = true;
     
     
       if(isReadOnly)
         disabledTextFlag = false;

       // For id "ed" this starts <iframe height="100%" width="100%" id="ed_IFRAME"
       // name="ed_IFRAME" title="...", with the title taken from shortDesc.
       sb.append("<iframe height=\"");
       sb.append(displayHeight);
       sb.append("\" width=\"100%\" id=\"");
       sb.append(contentAreaId);
       sb.append("\" name=\"");
       sb.append(contentAreaId);
       sb.append("\" title=\"");
       sb.append(shortDesc);
       sb.append("\" ");
       // Webkit loads about:blank with a frame border, while other browsers load baseImageURI +
       // "t.htm".
       if(webkitBrowser)
         sb.append("src=\"about:blank\" frameborder=\"1\" ");
       else
       sb.append("src=\"").append(baseImageURI).append("t.htm\" ");
       
       // The iframe's onBlur calls the proxy's setContentOnBlur. Where addEventListener exists,
       // the script below also adds a capture-phase blur listener on the iframe document that
       // makes the same call.
       sb.append("onBlur=\"");
       sb.append(rteBaseVar);
       sb.append(".setContentOnBlur();");
       sb.append("\"");
       sb.append("></iframe>");
       sb.append("<style>");
       sb.append(".coolBar ");
       sb.append(
         "{background: buttonface;border-top: 1px solid buttonhighlight; border-left: 1px solid buttonhighlight; border-bottom: 1px solid buttonshadow; border-right: 1px solid buttonshadow; padding: 2px; font: menu;}");
       sb.append(".buttonBar IMG {vertical-align: top; cursor: default}");
       sb.append("</style>");
       String contentAreaStr = sb.toString();
       
       // The script compares this class with each td's className, so it has to match the class the
       // button cells actually render with; that is why it goes through the same short-name
       // lookup.
       Object buttonBarClass = _getStyleClass(context, "OraRichTextEditorButtonBar");
       // Leverage the string buffer
       sb.delete(0, sb.length());
       // For form "f", id "ed", a CLOB field and Gecko this yields ed_rte=new
       // RichTextEditorProxy('f','ed','R',-1,'Gecko'); the plain branch passes 'T' in the third
       // place.
       sb.append(rteBaseVar);
       sb.append("=new RichTextEditorProxy('");
       sb.append(formName);
       sb.append("','");
       sb.append(id);
       sb.append("','").append("R").append("',").append(maxLength);
       sb.append(",'");
       sb.append(browserType);
       sb.append("');");
       String maxLengthAlert = 
              bundle.getObject("RTE_RICH_TEXT_MODE_MAX_LENGTH_ALERT").toString();
       sb.append(rteBaseVar).append(".setMaxLengthAlert(\"");
       sb.append(maxLengthAlert);
       sb.append("\");");
       
       // for each button in the button bar, inject the event handlers.
       sb.append("children=document.getElementsByTagName('td');");
       sb.append("for(var i=0; i<children.length; i++) {");
       sb.append("if(children[i].className ==\"");
       sb.append(buttonBarClass);
       sb.append("\") {children[i].onmouseover=");
       sb.append(rteBaseVar);
       sb.append(".onMouseOver;");
       sb.append("children[i].onmouseout=");
       sb.append(rteBaseVar);
       sb.append(".onMouseOut;");
       sb.append("children[i].onmousedown=");
       sb.append(rteBaseVar);
       sb.append(".onMouseDown;");
       sb.append("children[i].onmouseup=");
       sb.append(rteBaseVar);
       sb.append(".onMouseUp;");
       // The two border assignments run back to back, so the solid gray border is the value left
       // on each button.
       if(geckoBrowser || webkitBrowser) {
         // Give it a pressed view, then restore to raise view.
         sb.append("children[i].style.border=\"outset 2px\";");
         sb.append("children[i].style.border=\"solid 2px #C0C0C0\";");
       }
       sb.append("}}\n");
       // function that writes the stored RTE data into the iframe
       sb.append("function restoreRTEData_");
       sb.append(rteBaseVar);
       sb.append("(){var l_strRTEData=document.getElementById('");
       sb.append(id);
       sb.append("').value;");
       sb.append("var ifrDoc=document.getElementById('");
       sb.append(contentAreaId);
       sb.append("').contentWindow.document;");
       // contentEditable is set for Webkit only; designMode is set for every browser from the same
       // flag.
       if(webkitBrowser)
       {
         sb.append("ifrDoc.contentEditable=");
         sb.append(String.valueOf(disabledTextFlag));
         sb.append(";");
       
       }
       sb.append("ifrDoc.designMode=\"");
       sb.append(disabledTextFlag ? "on" : "off");
       sb.append("\";");
  
       // The IE text opens the iframe document with 'text/html','replace' and writes '<body>'
       // followed by the stored data. The closing brace of the restore function is part of that
       // write string. The other branch opens, writes the data as is, closes the document, and
       // then closes the function.
       if(ieBrowser)
       {
         sb.append("document.getElementById('" + contentAreaId + "').contentWindow.document" + ".open('text/html','replace');");
         sb.append("document.getElementById('" + contentAreaId + "').contentWindow.document" + ".write('<body>' + l_strRTEData);}");
       }
       else
       {
         sb.append("document.getElementById('" + contentAreaId + "').contentWindow.document" + ".open();");
         sb.append("document.getElementById('"+ contentAreaId + "').contentWindow.document" + ".write(l_strRTEData);");
         sb.append("document.getElementById('"+ contentAreaId + "').contentWindow.document" + ".close();");
         sb.append("}");
       }
       
       // Create onblur handler.
       sb.append("if(document.addEventListener){document.getElementById('");
       sb.append(contentAreaId);
       sb.append("').contentWindow.document.addEventListener('blur',");
       sb.append("function(){");
       sb.append(rteBaseVar);
       sb.append(".setContentOnBlur();}");
       sb.append(",true);}\n");
       // This assigns window.onunload directly, replacing any handler earlier set the same way, so
       // storeIFrames runs when the page unloads.
       if(geckoBrowser || webkitBrowser)
         _renderGeckoHookUp(sb);
      

       String iframeContentRestoreFunction = "restoreRTEData_" + rteBaseVar;
       // The flag is true for either a partial or a full rendering pass. It decides both when IE
       // restores the data and whether the script bean generates content.
       boolean isPartialRendering = 
            PartialPageRendererUtils.isPartialRenderingPass(context) ||
            PartialPageRendererUtils.isFullRenderingPass(context);
  
       // Gecko and Webkit restore the data right away; IE does so only in a
       // partial or full rendering pass, otherwise on window load.
       if(geckoBrowser || webkitBrowser ||
         (ieBrowser && isPartialRendering))
       {
         // Gecko and Webkit emit the call restoreRTEData_ed_rte(); immediately. IE outside those
         // passes emits window.attachEvent('onload',restoreRTEData_ed_rte); instead.
         sb.append(iframeContentRestoreFunction);
         sb.append("();");       
       }
       else if(ieBrowser)
       {
         sb.append("window.attachEvent('onload',");
         sb.append(iframeContentRestoreFunction);
         sb.append(");");
       }

       ScriptBean js = new ScriptBean();
       
       if(isPartialRendering)
         js.setGeneratesContent(false);
       js.setText(sb.toString());
       
  
       RawTextBean rawContentArea = new RawTextBean();
       rawContentArea.setText(contentAreaStr);
       
       // The iframe markup is added before the script, so the iframe element precedes the inline
       // code that looks it up by id.
       cell2.addIndexedChild(rawContentArea);
       cell2.addIndexedChild(js);
  
       cell2.setShortDesc(shortDesc);
   
       // add the rich text editor validator
       FormRenderer.addOnSubmitValidater(context, node,RichTextEditorValidator.getRichTextValidator(), formName, id, false);
           
       // In rich mode the blur validator is not attached to an input. registerOnBlurValidater
       // writes its dependencies and marks the node as a validated input.
       ClientValidater onBlurValidater = getOnBlurValidater(context,node);
       if (onBlurValidater != null)
         registerOnBlurValidater(context,node, onBlurValidater);
      
  
       // Now the form based validations, like required
       String fieldName = id;

       ClientValidater onSubmitValidater = 
         getOnSubmitValidater(context, node);
       if ((formName != null) && (fieldName != null))
       {
         if (onSubmitValidater != null)
         {
           // The last flag is true when required is "yes", "no" or "uiOnly" and false for any
           // other value. The required case also gets a NonEmptyValidater registered with false.
           boolean empty = (isRequired || "no".equals(requiredAttribute)||
                                          "uiOnly".equals(requiredAttribute));
           addOnSubmitValidater(context,
                                node,
                                onSubmitValidater,
                                formName,
                                fieldName.toString(),
                                empty);
         }
         if (isRequired)
         {
           addOnSubmitValidater(context,
                                node,
                                NonEmptyValidater.getNonEmptyValidater(),
                                formName,
                                fieldName.toString(),
                                false);
         }
      
         // This runs once per render, provided formName and fieldName are both set, after any
         // submit validators have been added.
         FormRenderer.addValidatedInput(context, node);
       }
     }
     else
     //Generate it script and a simple TextInput
     {
       // The plain mode still creates the client proxy, marked 'T', so script code that uses
       // rteBaseVar finds an object in either mode.
       StringBuffer sb = new StringBuffer(150);
       sb.append("<SCRIPT language=\"JavaScript\">");
       sb.append(rteBaseVar);
       sb.append("=new RichTextEditorProxy('");
       sb.append(formName);
       sb.append("','");
       sb.append(id);
       sb.append("','").append("T").append("',").append(maxLength);
       sb.append(",'");
       sb.append(browserType);
       sb.append("');");
       sb.append("</SCRIPT>");

       // Add the script
       RawTextBean rawContentArea = new RawTextBean();
       rawContentArea.setText(sb.toString());
       bodyRowCell.addIndexedChild(rawContentArea);
      
       // Render a TextInputBean
      TextInputBean textInput = new TextInputBean();
      // stuff some CSS to auto show editor content by scroll.
      CSSStyle fixedScrollStyle = new CSSStyle();
      // The overflow:auto inline style makes the text area scroll instead of growing with its
      // content.
      fixedScrollStyle.setProperty("overflow", "auto");
      textInput.setAttributeValue(INLINE_STYLE_ATTR, fixedScrollStyle);
      
      // Unset sizes default to 80 columns and 18 rows; given values are passed through as they
      // are.
      Integer columns = (Integer) node.getAttributeValue(context, COLUMNS_ATTR);
      if(columns==null)
        columns = IntegerUtils.getInteger(80);

      Integer rows = (Integer) node.getAttributeValue(context, ROWS_ATTR);
      if(rows==null)
        rows = IntegerUtils.getInteger(18);
      
      textInput.setAttributeValue(COLUMNS_ATTR, columns);
      textInput.setAttributeValue(ROWS_ATTR, rows);
      
      textInput.setName(id);
      textInput.setID(id);
      
      // The -1 set for CLOB data leaves the input without a maximum length.
      if (maxLength != -1)
        textInput.setMaximumLength(maxLength);
      
      if (requiredAttribute != null)
        textInput.setRequired(requiredAttribute);
      
      textInput.setText(text);
      textInput.setShortDesc(shortDesc);
      textInput.setReadOnly(isReadOnly);

      ClientValidater onBlurValidater = getOnBlurValidater(context,node);
      if (onBlurValidater != null)
        textInput.setOnBlurValidater(onBlurValidater);
      
      ClientValidater onSubmitValidater = getOnSubmitValidater(context, node);
      if (onSubmitValidater != null)
        textInput.setOnSubmitValidater(onSubmitValidater);
 
      bodyRowCell.addIndexedChild(textInput);

     }
    
    // Rendering happens only after the whole bean tree is built, so every addIndexedChild call
    // above must come before this line.
    stackTable.render(context);
    
    // If there was an outer table around this 
    // non html tag and it's content is not supposed to be modified 
    // because the RTE is smart enough to do it itself, then make sure that
    // we reset this flag before returning control back to the table
    trc = TableRenderingContext.getTableRenderingContext(context);
    // The table context is looked up again rather than reused, and the saved flag is written back,
    // so the table continues with the setting it had before this editor.
    if(null != trc)
      trc.setUsesTransformedNames(transformedNamesNested);
  }

  // stores the iframe contents when the page unloads
  private void _renderGeckoHookUp(StringBuffer sb)
  {
    // Appended for Gecko and Webkit only, after the blur listener code.
    sb.append("window.onunload = storeIFrames; ");
  }
  
  
  // adds the link for text mode enable/disable 
  private RowLayoutBean _renderSwitchModeHyperLink
                                (String id,
                                 boolean renderTextMode, ResourceBundle bundle)
  {

    // The row has one cell: a hidden form value followed by the clickable text.
    RowLayoutBean row = new RowLayoutBean();
    CellFormatBean cell = new CellFormatBean();
    
    StyledTextBean stb = new StyledTextBean();

    String text;
    // renderTextMode true means the plain input is showing, so the link offers rich mode, and the
    // reverse.
    if (renderTextMode)
       text = bundle.getObject("RTE_CHANGE_TO_RICH_TEXT_MODE").toString();
    else
       text = bundle.getObject("RTE_CHANGE_TO_TEXT_MODE").toString();

    stb.setText(text);
        
    // For id "ed" the hidden value and the action parameter are both named "ed_rteEvent", which
    // ties the submitted state to this editor.
    String rteBinded = id + "_" + "rteEvent";

    // this is to set event to the link.
    FormValueBean fv = new FormValueBean();
    fv.setID(rteBinded);
    fv.setName(rteBinded);
    cell.addIndexedChild(fv);

    FireAction fa = null;
    // Leaving rich mode puts "storeIFrames();" ahead of the normal fire script, so the iframe
    // content is stored before the form is fired.
    if (! renderTextMode)
    {
        // store the iframe contents before switching modes
        fa = new FireAction()
               {
                 public String getScript(RenderingContext context,
                                    UINode node,
                                    Boolean isPopUpWindow)
                 {
                      return  "storeIFrames();" +
                        super.getScript(context,node,isPopUpWindow);
                 }
               };
    }
    else // no need for cleanup
    {
        fa = new FireAction();
    }
 
    // now set the state info in the link
    Parameter p = new Parameter();        
    p.setKey(rteBinded);
    // The parameter carries "true" when the link is clicked from plain mode and "false" from rich
    // mode.
    p.setValue(String.valueOf(renderTextMode));
    fa.setParameters(new Parameter[]{p});
    fa.setUnvalidated(true);
   
    stb.setAttributeValue
          (UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
           fa);
    
    cell.addIndexedChild(stb);
    row.addIndexedChild(cell);
    return row;
  }

  /**
   * _DIVIDER_BEAN is one static cell built on the first call, with its class resolved against that
   * call's context. The same instance is then added to every button row, in every render.
   */
  private void _addDivider(RenderingContext context, RowLayoutBean buttonsRow)
  {
    if (_DIVIDER_BEAN == null)
    {
      HTMLWebBean  spaceDiv = new HTMLWebBean("div");
      spaceDiv.setHTMLAttributeValue("class", _getStyleClass(context, "OraRichTextEditorDivider"));

      _DIVIDER_BEAN = new CellFormatBean(); 
      _DIVIDER_BEAN.addIndexedChild(spaceDiv);
    }

    buttonsRow.addIndexedChild(_DIVIDER_BEAN);
  }


  private void _addButton(String         id,
                          String         cmd,
                          String         clickCmdText,
                          String         baseImageURI,
                          String         rteBaseVar,
                          String         image,
                          String         tipTextName,
                          ResourceBundle bundle, 
                          RowLayoutBean  row)
  {
    CellFormatBean buttonCell = new CellFormatBean();
    CellFormatBean.setStyleClass(buttonCell, "OraRichTextEditorButtonBar");
    
    // For id "ed" and command "Bold" the cell ID is "edBoldBtn".
    buttonCell.setID(id + cmd + "Btn");
        
    // A null clickCmdText means the default handler rteBaseVar.execHTMLCommand('cmd'). Any other
    // value replaces it, as the image upload button does.
    if(clickCmdText==null)
    {
      buttonCell.setOnClick(rteBaseVar + ".execHTMLCommand('" + cmd + "')");
    }
    else
    {
      buttonCell.setOnClick(clickCmdText);
    }
    
    ImageBean _nextImageBean = new ImageBean(baseImageURI + image);
    // The tooltip on the image comes from the bundle key tipTextName; the cell itself gets no
    // text.
    _nextImageBean.setShortDesc(bundle.getObject(tipTextName).toString());
    buttonCell.addIndexedChild(_nextImageBean);

    row.addIndexedChild(buttonCell);
  }

  private void _addFontButton(OptionContainerBean fontBean,
                              String id,
                              String tag,
                              String command,
                              String rteBaseVar,
                              String tipTextName,
                              ResourceBundle bundle, 
                              RowLayoutBean fontBarRowLayout)
  {
    // The ID is set first because the onchange script reads it back through getID. With id "ed"
    // and tag "fontSize" this yields setFontBarDropdown('edfontSize', 'FontSize').
    fontBean.setID(id + tag);
    fontBean.setOnChange(rteBaseVar + ".setFontBarDropdown('" + fontBean.getID() + "', '" + command + "')" );
    fontBean.setShortDesc(bundle.getObject(tipTextName).toString());
    
    CellFormatBean fontCell = new CellFormatBean();
    fontCell.addIndexedChild(fontBean);
    fontBarRowLayout.addIndexedChild(fontCell);
  }
  
  private String getPopJavaScript(String rteBinded, String popUpURI)
  {
    // The proxy name is appended with "&" whether or not the URI already has a query. "upload?x=1"
    // with "ed_rte" becomes "upload?x=1&baseRTBNodeProxy=ed_rte".
    popUpURI = popUpURI + "&" + "baseRTBNodeProxy" + "=" + rteBinded;
      
    // The trailing "return false;" is part of the returned script, which opens a 550 by 350
    // resizable window named popUpWin.
    return "javascript:openWindow(self, '" + popUpURI +
      "' , 'popUpWin', {width:550, height:350, resizable:'yes'}, true); return false;";
  }
  
  private SpacerBean getSpacerBean()
  {
    // a blank space of fixed width
    SpacerBean nextSpacer = new SpacerBean();
    // The spacer is a fresh bean on each call, 14 wide.
    nextSpacer.setWidth(14);
    return nextSpacer;
  }
  // this allows for stylesheets to override a short style class for a long style
  // class name
  private Object _getStyleClass(RenderingContext ac, Object longStyleClass)
  {
    // A short class name registered for the context wins; otherwise the long name is returned
    // unchanged.
    Object shortStyleClass = BlafUtils.getShortStyleClass(ac, longStyleClass);
    if (shortStyleClass != null)
      return shortStyleClass;
    else
      return longStyleClass;
  }

  /**
   * Get the onSubmitValidater value for the node
   * This method must be overriden by sub classes to support
   * getting other attributes representing onSubmitValidater
   * @param node   The node owning the attribute
   */
  protected ClientValidater getOnSubmitValidater(
                                  RenderingContext context, UINode node)
  {
    // The attribute is cast directly, so a value that is not a ClientValidater raises
    // ClassCastException, while an unset one returns null and skips validation.
    return (ClientValidater)
                       node.getAttributeValue(
                          context, ON_SUBMIT_VALIDATER_ATTR);
  }

  /**
   * Get the onBlurValidater value for the node
   * This method must be overriden by sub classes to support
   * getting other attributes representing onBlurValidater
   * @param node   The node owning the attribute
   */
  protected ClientValidater getOnBlurValidater(
                               RenderingContext context, UINode node)
  {
    // As with the submit validator, null means no blur validation and a value of another type
    // fails the cast.
    return (ClientValidater)
                 node.getAttributeValue(
                           context, ON_BLUR_VALIDATER_ATTR);
  }

  /**
   * Get the field name for the node
   * This method must be overriden by sub classes to support
   * getting other attributes representing fieldName
   * @param node   The node owning the attribute
   */
  protected Object getNodeName(
                         RenderingContext context, UINode node)
  {
    // Returns the raw NAME_ATTR value without casting.
    return node.getAttributeValue(context, NAME_ATTR);
  }


   /**
    * Get the required value for the node
    * @param node   The node owning the attribute
    */
   protected String getRequired(
                          RenderingContext context, UINode node)
   {
     Object requiredObject = node.getAttributeValue(
                                  context, REQUIRED_ATTR);

     // null maps to "no"
     if (requiredObject == null)
     {
       // An unset required attribute is reported as "no", so render treats it as not required.
       return "no";
     }
     // return as the string value of whatever value we get
     // this is a "perfect" map in case of enums mapping to
     // corresponding strings
     else
     {
       // Enum or other values become their toString text; only the text "yes" is treated as
       // required by render.
       return requiredObject.toString();
     }
   }


  /*
   * Method that examines the context and returns a true or false
   * depending upon the context reading direction
   *
   */
  protected static boolean isRightToLeft(
    RenderingContext context
  )
  {
      // True when the locale context's reading direction equals 2; this selects the mirrored
      // toolbar images.
      return (
        context.getLocaleContext().getReadingDirection() == 2
      );
  }


  protected void registerOnBlurValidater(RenderingContext context, UINode node,
     ClientValidater validater) throws IOException
  {
    // The dependencies are written before the node is registered as a validated input.
    validater.writeDependencies(context, node);
    FormRenderer.addValidatedInput(context, node);
  }

  protected static void addOnSubmitValidater(RenderingContext context,
                    UINode node,
                    ClientValidater validater,
                    String formName, String fieldName,
                    boolean isEmpty)
    throws IOException
  {
    // Passes isEmpty straight through as the last argument to FormRenderer.addOnSubmitValidater.
    FormRenderer.addOnSubmitValidater(context,
                  node,
                  validater,
                  formName, 
                  fieldName,
                  isEmpty);
  }

  // returns the country of the locale, "US" if there is none
  protected String getLangCode(RenderingContext context)
  {
     Locale locale = context.getLocaleContext().getLocale();

     // For a locale such as en_US this returns "US", the country part of the locale.
     String country = locale.getCountry();
     
     if(country==null)
       country = "US";

     return country;
  }
 
  /**
   * Shared by all instances and renders, and set lazily by _addDivider.
   */
  private static CellFormatBean       _DIVIDER_BEAN                ;

  /**
   * The bundle is loaded by this base name for the context locale on each render call.
   */
  private static final String        _BUNDLE_NAME = 
                     "oracle.cabo.ui.laf.oracle.desktop.resource.BLAFBundle";

  /**
   * The image paths are relative and are appended to the base image URI at use, for example
   * "/rte/rte_cut_enabled.gif".
   */
  private static final String _PATH = "/rte/";
  private static final String _CUT_IMAGE = _PATH + "rte_cut_enabled.gif";
  private static final String _COPY_IMAGE = _PATH + "rte_copy_enabled.gif";
  private static final String _PASTE_IMAGE = _PATH + "rte_paste_enabled.gif";
  private static final String _BOLD_IMAGE = _PATH + "rte_bold_enabled.gif";
  private static final String _ITALIC_IMAGE = _PATH + "rte_italic_enabled.gif";
  private static final String _UNDERLINE_IMAGE = _PATH + "rte_underline_enabled.gif";
  private static final String _CLICK_THRU_URL_IMAGE = _PATH + "rte_copytourl_enabled.gif";
  private static final String _HYPERLINK_IMAGE = _PATH + "rte_hyperlink_enabled.gif";
  private static final String _IMAGE_UPLOAD_IMAGE = _PATH + "rte_image_enabled.gif";
  private static final String _ALIGN_LEFT_IMAGE = _PATH + "rte_alignleft_enabled.gif";
  private static final String _BIDI_ALIGN_LEFT_IMAGE = _PATH + "rte_alignleft_bidi_enabled.gif";
  private static final String _ALIGN_CENTER_IMAGE = _PATH + "rte_aligncenter_enabled.gif";
  private static final String _ALIGN_RIGHT_IMAGE = _PATH + "rte_alignright_enabled.gif";
  private static final String _BIDI_ALIGN_RIGHT_IMAGE = _PATH + "rte_alignright_bidi_enabled.gif";
  private static final String _BULLET_LIST_IMAGE = _PATH + "rte_bulletlist_enabled.gif";
  private static final String _BIDI_BULLET_LIST_IMAGE = _PATH + "rte_bulletlist_bidi_enabled.gif";
  private static final String _INDENT_IMAGE = _PATH + "rte_indent_enabled.gif";
  private static final String _BIDI_INDENT_IMAGE = _PATH + "rte_indent_bidi_enabled.gif";
  private static final String _NUMBER_LIST_IMAGE = _PATH + "rte_numberlist_enabled.gif";
  private static final String _BIDI_NUMBER_LIST_IMAGE = _PATH + "rte_numberlist_bidi_enabled.gif";
  private static final String _OUTDENT_IMAGE = _PATH + "rte_outdent_enabled.gif";
  private static final String _BIDI_OUTDENT_IMAGE = _PATH + "rte_outdent_bidi_enabled.gif";
  private static final String _RICH_TEXT_EDITOR_LIB =
                                     "RichTextEditor";

  /**
   * Runs once at class load and registers a scriptlet named "RichTextEditor", the same name render
   * passes to HtmlLafUtils.addLib.
   */
  static
  {
    AliasedScriptlet rteScriptlet      = null;
    rteScriptlet = new AliasedScriptlet(_RICH_TEXT_EDITOR_LIB, 
                                     null, 
                                     null);   
    rteScriptlet.registerSelf();
  }
}
