package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessagePromptBean;
import oracle.cabo.ui.beans.message.MessageTextBean;
import oracle.cabo.ui.collection.ArrayUINodeList;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.IndexedAttributeMap;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UnmodifiableCompoundNodeList;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.RootUINodeList;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AndBoundValue;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.IfBoundValue;
import oracle.cabo.ui.data.bind.IsAgentApplicationBoundValue;
import oracle.cabo.ui.data.bind.IsAgentTypeBoundValue;
import oracle.cabo.ui.data.bind.OrBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.NodeRoleUtils;
import oracle.cabo.ui.laf.base.TreeWalker;
import oracle.cabo.ui.laf.base.TreeWalkerUtils;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;
import oracle.cabo.ui.path.Path;

/**
 * Renderer for inlineMessage nodes, and for message components built
 * around a content node.  Depending on where the node is rendered, it is
 * laid out as:
 *
 * <PRE>
 *   - two rows: a row with the prompt cell, a gap cell and the contents
 *     cell, and a row with the message text under the contents cell
 *   - a table layout holding those two rows
 *   - a compact stack layout of a flow layout (prompt, contents, end)
 *     and the message text, used inside the contents of a table
 *   - a single cell (prompt, contents or message text) during
 *     multi-pass rendering
 * </PRE>
 * <p>
 * While rendering, a rendering property is set that tells the children
 * whether the prompt is shown.
 */
public class InlineMessageRenderer extends UINodeRenderer 
  implements UIConstants, XhtmlLafConstants, RoledRenderer
{
  private UINode _contentsCellNoID;
  private UINode _contentsCell;
  private UINode _compactTree;
  private UINode _firstRowTree;
  private UINode _secondRowTree;
  private UINode _tableTree;
  private UINode _promptCell;
  private UINode _messageTextCell;
  private boolean _isComposite;
  private boolean _dontGenerateID;
  private boolean _useGlobalCurrentDataObject;
  private boolean _isAccessKeyNotOnPrompt;
  private boolean _isStyledText;
  private static UINode _sBlankCell;
  private static UINode _sMessagePromptNode;
  private static UINode _sMessagePromptNodeWithoutAccessKey;
  private static UINode _sFieldGapCell;
  private static UINode _sMessageTextNode;
  private static final int _TWO_ROWS_MESSAGE        = 0;
  private static final int _TABLE_MESSAGE           = 1;
  private static final int _TABLE_LAYOUT_MESSAGE    = 2;
  private static final int _SINGLE_CELL_MESSAGE     = 3;
  private static final Object _LABEL_CELL_WIDTH_KEY = "_imLCWidth";
  private static final Object _FIELD_CELL_WIDTH_KEY = "_imFCWidth";


  // The RenderingProperty key indicating the pass number:
  private static final String _INLINE_MESSAGING_PASS =
    "imPass";

  // The RenderingProperty key used to store the unique composite ID
  // for inlineMessages when the component is being rendered in multiple
  // passes
  private static final String _STORED_UNIQUE_ID =
    "imUnqID";

  private static final Object _PASS_PROMPT_CELL = IntegerUtils.getInteger(1);
  private static final Object _PASS_CONTENTS_CELL = IntegerUtils.getInteger(2);
  private static final Object _PASS_MESSAGE_TEXT_CELL = IntegerUtils.getInteger(3);

  private static final BoundValue _sLocalLabelWidthBoundValue = 
    new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                  _LABEL_CELL_WIDTH_KEY);
  private static final BoundValue _sLocalFieldWidthBoundValue = 
    new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui",
                                  _FIELD_CELL_WIDTH_KEY);
  private static final BoundValue _sPromptVAlignBoundValue = new VAlign();
  private static final BoundValue _sContentVAlignBoundValue = new VAlign("top");

  private static AttributeMap _sContentsAttributeMap;
  private static AttributeMap _sContentsAttributeMapWithAccessKey;

  static
  {
    _sContentsAttributeMap = _createContentsAttributeMap(false);
    _sContentsAttributeMapWithAccessKey = _createContentsAttributeMap(true);
    _sMessagePromptNode = _createMessagePromptNode(true);
    _sMessagePromptNodeWithoutAccessKey = _createMessagePromptNode(false);

    // blank cell spanning the prompt and gap columns
    CellFormatBean blankCell = new CellFormatBean();
    // Spans the prompt and gap columns so the message text lines up under the contents cell.
    blankCell.setColumnSpan(2);
    _sBlankCell = blankCell;

    // gap between the prompt cell and the contents cell
    SpacerBean gap = new SpacerBean();
    gap.setAttributeValue(WIDTH_ATTR, new GapWidthBoundValue());
    // The gap appears only when there is a prompt and the agent is of type TYPE_DESKTOP.
    gap.setAttributeValue(RENDERED_ATTR,
                          new IfBoundValue(
                                new StringExistsBoundValue(
                                      RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)),
                                new GapRenderedBoundValue(),
                                Boolean.FALSE));
    CellFormatBean gapCell = new CellFormatBean();
    gapCell.setAttributeValue(WIDTH_ATTR,
                              new IfBoundValue(
                                    new StringExistsBoundValue(
                                          RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)),
                                    new GapWidthBoundValue(),
                                    null));
    gapCell.addIndexedChild(gap);
    _sFieldGapCell = gapCell;

    MutableUINode messageText = _createMessageTextNode();
    _setRenderedIfAnyMessage(messageText);
    _sMessageTextNode = messageText;
  }

  private static final NodeRole _COMPOSITE_INLINE_MESSAGE_ROLE =
    new NodeRole("inlineMessage", new NodeRole[] {
      XhtmlLafConstants.INLINE_MESSAGE_ROLE,
      STRUCTURAL_ROLE,
      COMPOSITE_ROLE});

  /**
   * The role object is reused as a unique rendering-property key, so it cannot collide with string
   * keys.
   */
  private static final Object _SHOW_PROMPT_KEY = _COMPOSITE_INLINE_MESSAGE_ROLE;

  // default gap size
  public static final Object INLINE_MESSAGE_DEFAULT_GAP = "12";

  // HandHeld gap size
  public static final Object INLINE_MESSAGE_PDA_GAP = "2";

  // End Gap -- only used if there is a composite arg
  public static final Object INLINE_MESSAGE_END_GAP = "5";


  public InlineMessageRenderer()
  {
    this((UINode)null);
  }


  @Override
  protected boolean useGlobalCurrentDataObject(RenderingContext context)
  {
    return _useGlobalCurrentDataObject;
  }

  /**
   * package method to register, under the given name, an inlineMessage
   * renderer around a content node (such as a textInput node) with the
   * given local name in the UIX namespace
   */
  static void __registerMarlinRenderer(
    RendererFactoryImpl factory,
    String name,
    String contentName
    )
  {
    factory.registerRenderer(name, 
                             new InlineMessageRenderer(
                               _createContentNode("http://xmlns.oracle.com/uix/ui",
                                                  contentName)));
  }

  /**
   * set the label cell width
   */
  static void __setLabelWidth(
    RenderingContext context,
    Object width)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _LABEL_CELL_WIDTH_KEY, width);
  }

  /**
   * set the field cell width
   */
  static void __setFieldWidth(
    RenderingContext context,
    Object width)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _FIELD_CELL_WIDTH_KEY, width);
  }

  /**
   * This method is called during multi-pass rendering of inlineMessages
   * to indicate that this is the pass during which we are rendering the
   * prompt cell.
   */
  static void __setPassPrompt(RenderingContext context)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS,
                        _PASS_PROMPT_CELL);
  }

  /**
   * This method is called during multi-pass rendering of inlineMessages
   * to indicate that this is the pass during which we are rendering the
   * contents cell.
   */
  static void __setPassContents(RenderingContext context)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS,
                        _PASS_CONTENTS_CELL);
  }

  /**
   * This method is called during multi-pass rendering of inlineMessages
   * to indicate that this is the pass during which we are rendering the
   * message text cell.
   */
  static void __setPassMessageText(RenderingContext context)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS,
                        _PASS_MESSAGE_TEXT_CELL);
  }

  /**
   * Cleanup all the properties set on the RenderingContext
   */
  static void __clearProperties(RenderingContext context)
  {
    // Resets the pass, the widths and the stored id. Without this, a later inlineMessage would
    // render in single-cell mode.
    context.setProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS,
                        null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _LABEL_CELL_WIDTH_KEY, null);
    context.setProperty("http://xmlns.oracle.com/uix/ui", _FIELD_CELL_WIDTH_KEY, null);
    _clearStoredUniqueID(context);
  }


  /**
   * test to see whether the render child wants the prompt
   * or not
   * @return true if the prompt is present
   */
  static boolean __showPrompt(RenderingContext context)
  {
      // Compared by identity with Boolean.TRUE, which render() always sets. A missing property
      // counts as false.
      return (Boolean.TRUE ==
              BaseLafUtils.getRenderingProperty(context, _SHOW_PROMPT_KEY));
  }


  private InlineMessageRenderer(UINode markerNode)
  {
    if (markerNode == null)
    {
      _isStyledText = false;
      _isAccessKeyNotOnPrompt = false;
    }
    else
    {
      // These flags are derived from the content node's name. With a null marker node, meaning a
      // plain inlineMessage, they all stay false and ids are generated.
      _isStyledText = XhtmlLafRenderer.isEqualMarlinName(markerNode, "styledText");
      _isAccessKeyNotOnPrompt = _isAccessKeyNotOnPrompt(markerNode);

      _useGlobalCurrentDataObject = XhtmlLafRenderer.isEqualMarlinName(markerNode, "radioGroup");

      // styledText nodes and nodes whose access key is not on the
      // prompt don't get a generated id
      if (_isStyledText || _isAccessKeyNotOnPrompt)
      {
        _dontGenerateID = true;
      }
    }

    // Composite means the renderer wraps a content node, such as textInput, rather than the
    // children of the root node.
    _isComposite = (markerNode != null) ;
    // Two variants of the contents cell: the one without an id is for the row and table trees, and
    // the one with an id is for the contents pass.
    _contentsCellNoID = _createContentsCell(markerNode, !_isStyledText, false);
    _contentsCell = _createContentsCell(markerNode, !_isStyledText, true);
    _compactTree = _createCompactTree(markerNode, _isAccessKeyNotOnPrompt);
  }


  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
  	return _COMPOSITE_INLINE_MESSAGE_ROLE;
  }


  @Override
  public void render(RenderingContext context, UINode node) 
  throws IOException
  {

    int renderingType = _getMessageRenderingType(context);
   
    // always overrite showPrompt.  If it was set at a parent form
    // we want to ignore it.
    BaseLafUtils.setRenderingProperty(context, _SHOW_PROMPT_KEY, 
                                      (renderingType !=_TABLE_MESSAGE)?
                                      Boolean.TRUE : Boolean.FALSE);

    // For a composite with no id set on the local frame, set the node's id
    // (or a stored or generated one), except during the message text pass
    // of a multi-pass rendering.
    if (_isComposite &&
        (null == context.getLocalProperty(0, ID_ATTR, null)) &&
        ((renderingType != _SINGLE_CELL_MESSAGE) ||
           (context.getProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS) !=
            _PASS_MESSAGE_TEXT_CELL)))
    {
      Object nodeId = node.getAttributeValue(context, ID_ATTR);
      // In multi-pass rendering each pass renders the node again, so an id generated by an earlier
      // pass is reused to keep the prompt, contents and message cells consistent.
      if ((nodeId == null) && (renderingType == _SINGLE_CELL_MESSAGE))
      {
        // Let's see if we've stored our fake inlineMessage id
        nodeId = _getStoredUniqueID(context);
      }

      if (nodeId == null)
      {
        nodeId = _generateUniqueID(context, node, renderingType);
      }

      // When the node is read only, or when _dontGenerateID is set, this may store null.
      context.setLocalProperty(ID_ATTR, nodeId); 
    }

    if (renderingType == _TABLE_LAYOUT_MESSAGE)
    {

      boolean editableFacetSet = BaseLafUtils.isEditableFacetSet(context);

      if (editableFacetSet)
      {
        // The existing composite id is saved so it can be restored after the tree renders. A new
        // one is created only when none exists, and it is taken from the node's own id.
        Object compositeId = BaseLafUtils.getCompositeID(context);
        if (null == compositeId)
        {
          BaseLafUtils.createCompositeID(context,
                                         node.getAttributeValue(context,
                                                               ID_ATTR));
        }

        renderWithNode(context, node, 
                       _getTableTree(editableFacetSet, _isComposite));
     
        // reset the compositeId
        BaseLafUtils.setCompositeID(context, compositeId);
      }
      else
      {
        // This call must come before the tree renders and be paired with
        // _removeBaseFromPartialTargets afterwards. The raw id is swapped for its unique composite
        // id only for the duration of this render.
        _addToPartialTargets(context, node);
      
        renderWithNode(context, node, 
                       _getTableTree(editableFacetSet, _isComposite));

        _removeBaseFromPartialTargets(context, node);
      }

    }
    else if (renderingType == _TWO_ROWS_MESSAGE)
    {

      boolean editableFacetSet = BaseLafUtils.isEditableFacetSet(context);

      if (editableFacetSet)
      {
        Object compositeId = BaseLafUtils.getCompositeID(context);
        if (null == compositeId)
        {
          BaseLafUtils.createCompositeID(context,
                                         node.getAttributeValue(context,
                                                               ID_ATTR));
        }

        // The first row is rendered before the second because the message text row sits under the
        // contents cell.
        renderWithNode(context, node, 
                       _getFirstRowTree(editableFacetSet, _isComposite));
        renderWithNode(context, node, 
                       _getSecondRowTree());

        // reset the compositeId
        BaseLafUtils.setCompositeID(context, compositeId);
      }
      else
      {
        _addToPartialTargets(context, node);
      
        renderWithNode(context, node, 
                       _getFirstRowTree(editableFacetSet, _isComposite));
        renderWithNode(context, node, 
                       _getSecondRowTree());

        _removeBaseFromPartialTargets(context, node);
      }

    }
    else if (renderingType == _SINGLE_CELL_MESSAGE)
    {
      // A null pass value never reaches here, because _getMessageRenderingType returns SINGLE_CELL
      // only when the pass is set.
      renderWithNode(context, node, _getSingleCellUINode(context));
    }
    else
    {
      super.render(context, node);
    }

    // Clears the flag so that the prompt state of this node does not apply after it has rendered.
    BaseLafUtils.setRenderingProperty(context, _SHOW_PROMPT_KEY, null);
  }


  @Override
  protected UINode getRenderingUINode(RenderingContext context,
                                      UINode node)
  {
    // Used only by the super.render path, that is, the compact table approach.
    return _getCompactTree();
  }
  
  /**
   * Synchronized and built lazily once per renderer instance. The tree captures the
   * editableFacetSet and isComposite values of the first call, and later calls reuse it even if
   * those arguments differ.
   */
  private synchronized UINode _getTableTree(
                                boolean editableFacetSet,
                                boolean isComposite)
  {
    if (_tableTree == null)
    {
      // The indivisible ancestor of the cells is a table layout
      TableLayoutBean table = new TableLayoutBean();
      RootAttributeBoundValue idBinding =
        RootAttributeBoundValue.getBoundValue(ID_ATTR);
      if (editableFacetSet)
      {
        table.setAttributeValue(ID_ATTR, idBinding);
        if (isComposite)
        {
          table.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
        }
      }
      else
      {
        table.setAttributeValue(ID_ATTR,
                                new UniqueIdBoundValue(idBinding));
      }

      // Passes isEditableFacet as false, so the inner row gets no id; the id is on the table
      // instead.
      table.addIndexedChild(
             _createFirstRowTree(_contentsCellNoID, false, editableFacetSet, false));
      table.addIndexedChild(_createSecondRowTree(false));
      _tableTree = table;
    }
    return _tableTree;
  }

  /**
   * This getter is not synchronized, unlike _getTableTree, and it also keeps the flags of the
   * first call.
   */
  private UINode _getFirstRowTree(
                                boolean editableFacetSet,
                                boolean isComposite)
  {
    if (_firstRowTree == null)
    {
      _firstRowTree = 
        _createFirstRowTree(_contentsCellNoID, true, editableFacetSet, isComposite);
    }
    return _firstRowTree;
  }


  private UINode _getSecondRowTree()
  {
    if (_secondRowTree == null)
    {
      _secondRowTree = _createSecondRowTree(true);
    }
    return _secondRowTree;
  }


  private String _generateUniqueID(RenderingContext context,
                                   UINode node,
                                   int renderingType)
  {
    // Read-only nodes and nodes built with _dontGenerateID get no generated id, and null is
    // returned.
    if (!_dontGenerateID && 
        !(XhtmlLafUtils.isReadOnly(context, node)))
    {
      String id = XhtmlLafUtils.generateUniqueID(context);
      // The id is stored only in multi-pass mode, so that later passes find it through
      // _getStoredUniqueID.
      if (renderingType == _SINGLE_CELL_MESSAGE)
      {
        // Let's store our faked out unique id so we can refer to it
        // if another child of the inlineMessage needs it.
        _setStoredUniqueID(context, id);
      }
      return id;
    }
    else
    {
      return null;
    }
  }


  private UINode _getCompactTree()
  {
      return _compactTree;
  }


  private UINode _getSingleCellUINode(
    RenderingContext context)
  {
  
    // Pass values are compared by identity. This works because the setters store these same shared
    // Integer constants.
    Object pass = context.getProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS);

    if (pass == _PASS_PROMPT_CELL)
    {
      return _getPromptCell();
    }

    if (pass == _PASS_CONTENTS_CELL)
    {
      return _contentsCell;
    }
    
    if (pass == _PASS_MESSAGE_TEXT_CELL)
    {
      return _getMessageTextCell();
    }

    // This is reached only if the pass property holds an object other than the three constants.
    return null;
  }


  private static Object _getStoredUniqueID(RenderingContext context)
  {
    return context.getProperty("http://xmlns.oracle.com/uix/ui", _STORED_UNIQUE_ID);
  }


  private static void _setStoredUniqueID(RenderingContext context,
                                         Object id)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _STORED_UNIQUE_ID, id);
  }


  private static void _clearStoredUniqueID(RenderingContext context)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui", _STORED_UNIQUE_ID, null);
  }

  private static int _getMessageRenderingType(RenderingContext context)
  {
    // Any non-null pass property means a multi-pass rendering is under way, and that takes
    // precedence over the ancestor walk.
    if (context.getProperty("http://xmlns.oracle.com/uix/ui", _INLINE_MESSAGING_PASS)
        != null)
    {
      return _SINGLE_CELL_MESSAGE;
    }

    // It's the first pass.
    
    // Walk up the rendered ancestors:
    // 1. A tableLayout gives the two rows approach, or the table layout
    //    approach if a structural but not composite ancestor came before.
    // 2. A messageComponentLayout gives the two rows approach.
    // 3. A table or hGrid gives the compact table approach inside the
    //    contents of a table, the table layout approach otherwise.
    // 4. Without any of these, use the table layout approach.

    boolean isStructural = false;
    int numAncestors = context.getRenderedAncestorNodeCount();
    // Index 0 is skipped because the rendered ancestor at depth 0 is this node itself. The walk
    // goes outward, so the nearest tableLayout, messageComponentLayout, table or hGrid decides the
    // layout.
    for (int i = 1; i < numAncestors; i++)
    {
      UINode ancestor = context.getRenderedAncestorNode(i);

      if ("http://xmlns.oracle.com/uix/ui".equals(ancestor.getNamespaceURI()))
      {
        String localName = ancestor.getLocalName();

        if ("tableLayout".equals(localName))
        {
          // If we've hit a tableLayout, honor it, all done
          return (isStructural) ? _TABLE_LAYOUT_MESSAGE : _TWO_ROWS_MESSAGE;
        }
        else if ("messageComponentLayout".equals(localName))
        {
           // Also use the two rows approach
           return _TWO_ROWS_MESSAGE;
        }
        else if ("table".equals(localName) ||
                 "hGrid".equals(localName))
        {
          if (TableRenderingContext.isInsideContentOfTable(context))
          {
            // inside the contents of a table, treat this as a table
            return _TABLE_MESSAGE;
          }

          return _TABLE_LAYOUT_MESSAGE;
        }
      }

      NodeRole role = ancestor.getNodeRole(context);

      // This is recorded only for ancestors nearer than the deciding one, so a structural,
      // non-composite node between this node and a tableLayout switches it to the table layout
      // approach.
      if (NodeRoleUtils.isStructuralButNotComposite(role))
      {
        isStructural = true;
      }
    }

    // If there was no e.g., tableLayout, use the table layout approach
    return _TABLE_LAYOUT_MESSAGE;
  }


  private static Object _getGeneratedId(RenderingContext context,
    UINode defaultComponent)
  {
    // Default value:
    Object generatedId = null;

    int i = 1;
    
    // This loop has no bound. It relies on defaultComponent being a rendered ancestor; if it is
    // not one, the loop keeps asking for deeper ancestors.
    for (; context.getRenderedAncestorNode(i) != defaultComponent; i++)
    { }

    // The id is read from the local properties of that ancestor's frame. That frame is where
    // render() stores a stored or generated id with setLocalProperty.
    generatedId = context.getLocalProperty(i, ID_ATTR, null);

    return generatedId;
  }


  private static UINode _createContentsCell(
    UINode contentNode,
    boolean isWrapDisabled,
    boolean addId)
  {
    CellFormatBean cell = new CellFormatBean();

    // The width applies only when a prompt exists. Otherwise no width is set, so the field is not
    // pushed into a label column.
    cell.setAttributeValue(WIDTH_ATTR,
                           new IfBoundValue(
                                 new StringExistsBoundValue(
                                       RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)),
                                 _sLocalFieldWidthBoundValue,
                                 null));
    cell.setAttributeValue(V_ALIGN_ATTR, _sContentVAlignBoundValue);
    cell.setAttributeValue(STYLE_CLASS_ATTR,
                           RootAttributeBoundValue.getBoundValue(CONTENT_STYLE_CLASS_ATTR));

    if (addId)
    {
      cell.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));
      if (contentNode != null)
      {
        cell.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
      }
    }

    if (isWrapDisabled)
    {
      cell.setWrappingDisabled(true);
    }
    else
    {
      // Set the attribute dynamically...
      BoundValue bv = XhtmlLafUtils.createIsRenderedBoundValue("end");
      cell.setAttributeValue(WRAPPING_DISABLED_ATTR, bv);
    }

    // add a div with an empty spacer, rendered only for agent type TYPE_PDA
    // on application APPLICATION_IEXPLORER
    HTMLWebBean div = new HTMLWebBean("div");
    div.addIndexedChild(new SpacerBean(1, 0));
    div.setAttributeValue(RENDERED_ATTR, 
                          new AndBoundValue(
                             new IsAgentTypeBoundValue(Agent.TYPE_PDA),
                             new IsAgentApplicationBoundValue(Agent.APPLICATION_IEXPLORER)));

    // add a gap at the end, rendered only for agent type TYPE_DESKTOP
    if (contentNode != null)
    {
      // There's a node present.  Create a node list that looks like
      // <node/> <gap/> <end/> <div/>
      SpacerBean endGap = new SpacerBean();
      endGap.setAttributeValue(WIDTH_ATTR, INLINE_MESSAGE_END_GAP);
      endGap.setAttributeValue(RENDERED_ATTR, 
                               new IsAgentTypeBoundValue(Agent.TYPE_DESKTOP));
      // The capacity is 3, but four nodes are added. The list is expected to grow past its initial
      // size.
      UINodeList nodeList = new ArrayUINodeList(3);
      nodeList.addUINode(contentNode);
      nodeList.addUINode(endGap);
      // This pops the context pushed for the content node; it has to follow the content node, or
      // attributes of the root node would resolve in the wrong frame.
      nodeList.addUINode(ContextPoppingUINode.getUINode("end"));
      nodeList.addUINode(div);

      cell.setIndexedNodeList(nodeList);
    }
    else
    {
      // No node present.  We use a compound node list of
      // indexed node list of RootUINodeList and end/div
      UINodeList listTemp = new ArrayUINodeList(2);
      listTemp.addUINode(ContextPoppingUINode.getUINode("end"));
      listTemp.addUINode(div);
      // Without a content node, the cell renders the root node's own children, followed by end and
      // the div.
      cell.setIndexedNodeList(new UnmodifiableCompoundNodeList(
                                    RootUINodeList.getNodeList(),
                                    listTemp));
    }

    return cell;
  }


  private UINode _createFirstRowTree(
                                UINode contentsNode,
                                boolean isEditableFacet,
                                boolean isEditable,
                                boolean isComposite)
  {
    // The top row contains the prompt cell, a gap cell, and the
    // contents cell.

    RowLayoutBean row = new RowLayoutBean();
    // The row gets an id only in the two-rows approach. Inside a table layout the table carries
    // the id, so the rows don't duplicate it.
    if (isEditableFacet)
    {
      RootAttributeBoundValue idBinding =
        RootAttributeBoundValue.getBoundValue(ID_ATTR);
      if (isEditable)
      {
        row.setAttributeValue(ID_ATTR, idBinding);
        if (isComposite)
        {
          row.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
        }
      }
      else
      {
        // The id is passed through UniqueIdBoundValue so the row id is distinct from the raw node
        // id when the row is not editable.
        row.setAttributeValue(ID_ATTR,
                              new UniqueIdBoundValue(idBinding));
      }
    }


    row.addIndexedChild(_createPromptCell(false, _isAccessKeyNotOnPrompt));
    row.addIndexedChild(_sFieldGapCell);
    row.addIndexedChild(contentsNode);

    return row;
  }


  private UINode _createSecondRowTree(boolean addId)
  {
    // The second row has a blank cell spanning the prompt and gap
    // columns, followed by the message text under the contents cell.

    RowLayoutBean row = new RowLayoutBean();
    if (addId)
    {
      row.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));
      row.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
    }
    row.addIndexedChild(_sBlankCell);
    MutableUINode messageText = _createMessageTextNode();
    _setRenderedIfAnyMessage(messageText);
    // styledText is excluded from indenting here, unlike in the compact tree and the message text
    // cell.
    if (_isAccessKeyNotOnPrompt && !_isStyledText)
    {
      messageText.setAttributeValue(MessageTextRenderer.__INDENTED_ATTR, Boolean.TRUE);
    }
    row.addIndexedChild(messageText);
    // The whole second row is hidden when there is neither a message nor a tip, so no empty row is
    // emitted.
    _setRenderedIfAnyMessage(row);

    return row;
  }


 
  private UINode _getPromptCell()
  {
    if (_promptCell == null)
    {
      _promptCell = _createPromptCell(true, _isAccessKeyNotOnPrompt);
    }
    return _promptCell;
  }


  private UINode _getMessageTextCell()
  {
    if (_messageTextCell == null)
    {
      _messageTextCell = _createMessageTextCell(true);
    }
    return _messageTextCell;
  }


  private static UINode _createCompactTree(
    UINode contentsNode,
    boolean isAccessKeyNotOnPrompt)
  {
    // Returns a new node that has the following layout:
    //
    // <stackLayout id='id'>
    //     <flowLayout>
    //          <messagePrompt />
    //          <contents />
    //          <contextPop />
    //     </flowLayout>
    //     <messageText />
    // </stackLayout>

    StackLayoutBean stack = new StackLayoutBean();
    stack.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));
    if (contentsNode != null)
    {
      stack.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
    }

    FlowLayoutBean flow = new FlowLayoutBean();

    // Add place holder for message component    
    UINode messagePromptNode = (isAccessKeyNotOnPrompt) ? 
                                  _sMessagePromptNodeWithoutAccessKey :
                                  _sMessagePromptNode;

    // If there is no composite arg, then you get a slightly different layout
    if (contentsNode == null)
    {
      // There's no arg -- render a compound node list that looks like
      // prompt + root children + end
      UINodeList listTemp = new ArrayUINodeList(1);
      listTemp.addUINode(messagePromptNode);
      UINodeList listTemp2 = new ArrayUINodeList(1);
      listTemp2.addUINode(ContextPoppingUINode.getUINode("end"));
      // Renders as prompt, then the root children, then end. The pop must come last, after the
      // children.
      flow.setIndexedNodeList(
        new UnmodifiableCompoundNodeList(
          listTemp,
          new UnmodifiableCompoundNodeList(RootUINodeList.getNodeList(), listTemp2)));
    }
    else
    {
      flow.addIndexedChild(messagePromptNode);
      flow.addIndexedChild(contentsNode);
      
      // Pop the pushed context...
      flow.addIndexedChild(ContextPoppingUINode.getUINode("end"));
    }

    stack.addIndexedChild(flow);

    MutableUINode messageText = _createMessageTextNode();
    _setRenderedIfAnyMessage(messageText);
    if (isAccessKeyNotOnPrompt)
    {
      messageText.setAttributeValue(MessageTextRenderer.__INDENTED_ATTR,
                                    Boolean.TRUE);
    }

    stack.addIndexedChild(messageText);

    return stack;
  }


  // Return true if accessKey and prompt are not on the same line
  private static boolean _isAccessKeyNotOnPrompt(UINode contentNode)
  {
    return (XhtmlLafRenderer.isEqualMarlinName(contentNode, "checkBox") || 
            XhtmlLafRenderer.isEqualMarlinName(contentNode, "radioButton") ||
            XhtmlLafRenderer.isEqualMarlinName(contentNode, "styledText"));
  }

  private static UINode _createContentNode(
                       String namespaceURI,
                       String localName)
  {
    BaseMutableUINode contentsNode = 
      new BaseMutableUINode(namespaceURI, localName);
    contentsNode.setIndexedNodeList(RootUINodeList.getNodeList());
    contentsNode.setAttributeMap(
       (_isAccessKeyNotOnPrompt(contentsNode)) ? 
          _sContentsAttributeMapWithAccessKey : _sContentsAttributeMap);
          

    return (UINode)contentsNode;
  }


  private static MutableUINode _createMessageTextNode()
  {
    MessageTextBean messageText = new MessageTextBean();
    XhtmlLafUtils.setRootBoundValue(messageText, MESSAGE_ATTR);
    XhtmlLafUtils.setRootBoundValue(messageText, MESSAGE_TYPE_ATTR);
    XhtmlLafUtils.setRootBoundValue(messageText, TIP_ATTR);
    return (MutableUINode)messageText;
  }


  private static void _setRenderedIfAnyMessage(MutableUINode node)
  {
    OrBoundValue value = new OrBoundValue(
                           new StringExistsBoundValue(
                             RootAttributeBoundValue.getBoundValue(MESSAGE_ATTR)),
                           new StringExistsBoundValue(
                             RootAttributeBoundValue.getBoundValue(TIP_ATTR)));
    node.setAttributeValue(RENDERED_ATTR, value);
  }


  private static BoundValue _sCreateShortDescBV() 
  {
    return new BoundValue()  {
        public Object getValue(RenderingContext context)  {
          BoundValue shortDescBV =
            RootAttributeBoundValue.getBoundValue(SHORT_DESC_ATTR);
          BoundValue promptBV = 
            RootAttributeBoundValue.getBoundValue(PROMPT_ATTR);
          Object shortDescValue = shortDescBV.getValue(context);
          // When no shortDesc is given, the prompt serves as the description inside a table or in
          // an accessible radio fieldset. In these cases no visible prompt labels the field.
          if ((shortDescValue == null) &&
              ((TableRenderingContext.getTableRenderingContext(context)!=null) ||
                __isAccessibleMessageRadioElement(context))){
            shortDescValue = promptBV.getValue(context);
          }
          return shortDescValue;
        }
      };
  }


  private UINode _createMessageTextCell(boolean renderedIfAnyMessage)
  {
    CellFormatBean messageText = new CellFormatBean();
    MutableUINode node = _createMessageTextNode();
    if (renderedIfAnyMessage)
    {
      _setRenderedIfAnyMessage(node);
    }
    
    if (_isAccessKeyNotOnPrompt)
    {
      node.setAttributeValue(MessageTextRenderer.__INDENTED_ATTR, Boolean.TRUE);
    }
    
    messageText.addIndexedChild(node);
    messageText.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));
    messageText.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);

    return (UINode) messageText;
  }


  private static UINode _createPromptCell(boolean addId, boolean isAccessKeyNotOnPrompt)
  {
    CellFormatBean formatBean = new CellFormatBean();
    formatBean.setHAlign("end");
    formatBean.setAttributeValue(WRAPPING_DISABLED_ATTR,
                                 new IsAgentTypeBoundValue(Agent.TYPE_DESKTOP));

    formatBean.setAttributeValue(V_ALIGN_ATTR, _sPromptVAlignBoundValue);
    formatBean.setAttributeValue(WIDTH_ATTR,
                                 new IfBoundValue(
                                       new StringExistsBoundValue(
                                             RootAttributeBoundValue.getBoundValue(PROMPT_ATTR)),
                                       _sLocalLabelWidthBoundValue, null));    
    if (addId)
    {
      formatBean.setAttributeValue(ID_ATTR, RootAttributeBoundValue.getBoundValue(ID_ATTR));
      formatBean.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);
    }

    
    formatBean.addIndexedChild((isAccessKeyNotOnPrompt) ? 
                                 _sMessagePromptNodeWithoutAccessKey :
                                 _sMessagePromptNode);

    return formatBean;
  }


  private static AttributeMap _createContentsAttributeMap(boolean hasAccessKey)
  {
    IndexedAttributeMap indexedMap = new IndexedAttributeMap();
    // Content nodes whose prompt carries the access key get a null access key, so the key is not
    // emitted twice.
    if (!hasAccessKey)
    {
      indexedMap.setAttribute(ACCESS_KEY_ATTR, FixedBoundValue.NULL_VALUE);
    }

    // The contents take their id from the enclosing message, so that the prompt's label for
    // attribute matches.
    indexedMap.setAttribute(ID_ATTR, new ParentID());
    indexedMap.setAttribute(SHORT_DESC_ATTR, _sCreateShortDescBV());

    // These fixed entries override the same attributes of the root node; all other attributes are
    // delegated to the root.
    return new FixedDelegatingAttributeMap(indexedMap,
                                           RootAttributeMap.getAttributeMap());
  }


  private static UINode _createMessagePromptNode(boolean hasAccessKey)
  {
    MessagePromptBean promptNode = new MessagePromptBean();

    XhtmlLafUtils.setRootBoundValue(promptNode, MESSAGE_TYPE_ATTR);

    XhtmlLafUtils.setRootBoundValue(promptNode, PROMPT_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, LONG_DESC_URL_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, TARGET_FRAME_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, ANCHOR_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, REQUIRED_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, READ_ONLY_ATTR);
    XhtmlLafUtils.setRootBoundValue(promptNode, SHOW_REQUIRED_ATTR);
    if (hasAccessKey)
    {
      XhtmlLafUtils.setRootBoundValue(promptNode, ACCESS_KEY_ATTR);
    }
    LabeledNodeIdBoundValue labeledNodeId = 
      new LabeledNodeIdBoundValue(hasAccessKey);
    promptNode.setAttributeValue(LABELED_NODE_ID_ATTR, labeledNodeId);

    promptNode.setAttributeValue(V_ALIGN_ATTR, _sPromptVAlignBoundValue);

    return (UINode)promptNode;
  }


  /**
   * Utility method to determine if the parent node is a messageRadioSet
   * or a radio-typed node rendered in accessible mode with fieldset
   * support.
   */
  static boolean __isAccessibleMessageRadioElement(RenderingContext context)
  {
    RenderingContext parent = context.getParentContext();
    if (null == parent)
     return false;
    // Assumes the parent context has a node at depth 0. The type is read with the child context.
    UINode parentNode = parent.getAncestorNode(0);
    String localName = parentNode.getLocalName();
    Object type = parentNode.getAttributeValue(context, TYPE_ATTR);
    // Both checks are needed: accessible mode is required, and the agent must support fieldset.
    return !BaseLafRenderer.isInaccessibleMode(context) &&
           BaseLafRenderer.supportsFieldSetElement(context) &&
           ("messageRadioSet".equals(localName) ||
            "radio".equals(type));

  }

  // Removes the base id from the partial target list, if it exists.
  private void _removeBaseFromPartialTargets(RenderingContext context, UINode currentNode)
  {
    PartialPageContext tmpPartialPageContext =
                            PartialPageUtils.getPartialPageContext(context);
    if (tmpPartialPageContext != null  && 
        !tmpPartialPageContext.isPartialPassComplete()) 
    {
      
      Object id = currentNode.getAttributeValue(context, UIConstants.ID_ATTR);
      // Only String ids can be partial targets, so other id values are ignored.
      if (id != null && id instanceof String)
      {
        if (tmpPartialPageContext.isPartialTarget((String) id))
        {
          tmpPartialPageContext.removePartialTarget((String) id);
        }
      }
    }
  }

  /**
   * Ensures the compositeId is in the list of partial targets.
   */
  private void _addToPartialTargets(
     RenderingContext context,
     UINode currentNode)
  {
    PartialPageContext tmpPartialPageContext =
                            PartialPageUtils.getPartialPageContext(context);
    if (tmpPartialPageContext != null  && 
        !tmpPartialPageContext.isPartialPassComplete()) 
    {
      
      Object id = currentNode.getAttributeValue(context, UIConstants.ID_ATTR);
      if (id != null && id instanceof String)
      {
        if (tmpPartialPageContext.isPartialTarget((String) id))
        {
          
          UniqueCompositeId composite =
                    new UniqueCompositeId( context, (String)id );

          // A duplicate composite id is not registered again.
          if (!composite.isDuplicate())
          {
             String uniqueId = composite.getId();
             
             // For IE, register the transformed id for the raw id
             if (HtmlLafRenderer.isIE( context ) )
                tmpPartialPageContext.addNodeTransformedId(context,
                                                           uniqueId,
                                                           (String)id);

             tmpPartialPageContext.addPartialTarget(uniqueId);

             // The push is immediately followed by a pop, which marks the target as rendered
             // without nesting content under it.
             tmpPartialPageContext.pushRenderedPartialTarget( context,
                                                              uniqueId );
             tmpPartialPageContext.popRenderedPartialTarget( context );
           }
        }
      }
    }
  }


  // Returns the default gap for agent type TYPE_DESKTOP, the PDA gap otherwise
  private static class GapWidthBoundValue implements BoundValue
  {
     public Object getValue(RenderingContext context)
     {
        // Example: a desktop agent (TYPE_DESKTOP) gets "12"; any other agent gets "2".
        if (Agent.TYPE_DESKTOP == context.getAgent().getAgentType())
        {
          return INLINE_MESSAGE_DEFAULT_GAP;
        }

        return INLINE_MESSAGE_PDA_GAP;
     }
  }

  // The gap is rendered only for agent type TYPE_DESKTOP
  private static class GapRenderedBoundValue implements BoundValue
  {
     public Object getValue(RenderingContext context)
     {
        if (Agent.TYPE_DESKTOP == context.getAgent().getAgentType())
          return Boolean.TRUE;

        return Boolean.FALSE;
     }
  }

  private static class VAlign implements BoundValue, TreeWalker
  {
    public VAlign()
    {
      this(null);
    }

    public VAlign(String defaultAlignment)
    {
      _defaultAlignment = defaultAlignment;
    }

    public Object getValue(RenderingContext context)
    {
      RenderingContext parent = context.getParentContext();
      // Looks at the node this renderer's node is rendered within. An explicit vAlign there takes
      // precedence.
      UINode parentNode = parent.getAncestorNode(0);
      Object alignObj = parentNode.getAttributeValue(parent,
                                                     UIConstants.V_ALIGN_ATTR);
      
      if ((alignObj == null) &&
          "http://xmlns.oracle.com/uix/ui".equals(parentNode.getNamespaceURI()))
      {
        String localName = parentNode.getLocalName();
        // Deal with inlineMessage wrapping an inlineMessage, special case, or
        // handle messageLayout, special case:
        if ("inlineMessage".equals(localName) ||
            "messageLayout".equals(localName))
        {
          try
          {
            alignObj = TreeWalkerUtils.walkTree(parent, parentNode, this, null);
          } catch (IOException ioe) { }
        }
        else
        {
          alignObj = _getValue(parent, parentNode);
        }
      }
       
      if (alignObj == null)
      {
        alignObj = _defaultAlignment;
      }

      return alignObj;
    }

    private Object _getValue(RenderingContext context,
                             UINode node)
    {
      if ("http://xmlns.oracle.com/uix/ui".equals(node.getNamespaceURI()))
      {
        String localName = node.getLocalName();

        if ("styledText".equals(localName)        ||
            "messageStyledText".equals(localName) || 
            "list".equals(localName)              ||
            "messageList".equals(localName)       ||
            "radioGroup".equals(localName)        ||
            "radioSet".equals(localName)          ||
            "messageRadioSet".equals(localName))
        {
          return "top";
        }
        else if ("messageRadioGroup".equals(localName))
        {
          if (!"choice".equals(node.getAttributeValue(context, TYPE_ATTR)))
          {
            return "top";
          }
        }
        else if ("textInput".equals(localName) ||
                 "messageTextInput".equals(localName))
        {
          // Example: rows=3 gives "top"; rows=1 or unset gives null, which leads to the default
          // alignment.
          Integer rows = (Integer) node.getAttributeValue(context, ROWS_ATTR);
          if (rows != null)
          {
            if (rows.intValue() > 1)
            {
              return "top";
            }
          }
        }
      }

      return null;
    }

     public Object walkNode(RenderingContext context,
                            UINode renderedNode,
                            Object previousResult,
                            Path treePath)
     {
       // The first non-null result wins, and walkChildren stops any deeper walking once a result
       // exists.
       if (previousResult != null)
          return previousResult;

       return _getValue(context, renderedNode);
     }

    /**
     * Returns true if the walker should continue walking the tree.
     */
    public boolean walkChildren(RenderingContext context,
                                UINode renderedNode,
                                Object previousResult,
                                Path treePath)
    {
      // Stops descending after an alignment has been found.
      return previousResult == null;
    }

    private String _defaultAlignment = null;
  }


  private static class ParentID implements BoundValue
  {
    public Object getValue(RenderingContext context)
    {
      RenderingContext parent = context.getParentContext();
      if (parent == null)
        return null;

      UINode parentNode = parent.getAncestorNode(0);
      
      // Nested message wrappers take their first labeled id so the inner content reuses the id of
      // the outer label.
      if (XhtmlLafRenderer.isEqualMarlinName(parentNode, "inlineMessage") ||
          XhtmlLafRenderer.isEqualMarlinName(parentNode, "messageLayout"))
       return
        XhtmlLafUtils.getFirstIdFromLabeledNodeId(
          parentNode.getAttributeValue(parent, LABELED_NODE_ID_ATTR));
      
      // Falls back to an id generated for the parent, which render() stores in that parent's
      // frame.
      return _getGeneratedId(context, parentNode);
    }

  }

  private static class UniqueIdBoundValue
    implements BoundValue
  {
    private BoundValue _idAttr = null;

    public UniqueIdBoundValue(BoundValue value)
    {
      _idAttr = value;
    }

    public Object getValue(RenderingContext arc)
    {
      Object value = _idAttr.getValue(arc);

      if (value instanceof String)
      {
        // getting id so type is interpreted to be id
        UniqueCompositeId ucId =
          new UniqueCompositeId(arc, 1,
                                (String)value);

        value = ucId.getId();
      }

      return value;
    }
  }


  private static class LabeledNodeIdBoundValue
    implements BoundValue
  {
    public LabeledNodeIdBoundValue(boolean addId)
    {
      _addId = addId;      
    }

    public Object getValue(RenderingContext context)
    {
      RenderingContext parent = context.getParentContext();
      if (parent == null)
        return null;

      UINode parentNode = parent.getAncestorNode(0);
      Object labeledNodeIds = 
        parentNode.getAttributeValue(context, LABELED_NODE_ID_ATTR);

      // The prompt without an access key, or one nested in a message wrapper, just passes the
      // parent's labeled ids on.
      if (!_addId || 
          XhtmlLafRenderer.isEqualMarlinName(parentNode, "inlineMessage") ||
          XhtmlLafRenderer.isEqualMarlinName(parentNode, "messageLayout"))
      {
         return labeledNodeIds;
      }

      // Default value:
      Object parentID = parentNode.getAttributeValue(context, ID_ATTR);
      // If the parent has no explicit id, the id generated in render() is used.
      if (parentID == null)
      {
        parentID = _getGeneratedId(context, parentNode);
      }

      if (labeledNodeIds == null)
        return parentID;

      if (parentID == null)
         return labeledNodeIds; 

      // Example: parent id "f1" and labeled ids "a b" give "f1 a b", which is space separated,
      // like the HTML headers list.
      String idString  = 
        parentID.toString() + ' ' + labeledNodeIds.toString();

      return idString;
    }
    
    private final boolean _addId;
  }

}
