/*
 * Renders a step-by-step navigation train as an HTML table in which each link data object of the
 * node becomes a station cell, shown either as plain text or as an active link. The two-argument
 * renderContent first builds a TrainState from node attributes: the selected and furthest visited
 * step, the window start, the sub-train flag, the form name and the encoded parameter keys. It
 * then writes hidden form fields and walks a window of getMaxLinks stations (six here), plus
 * optional previous and more slots. For each slot, initializeStationState refills one shared
 * StationState, which renderLink uses to pick the style class and the kind of link. Step numbers
 * are one-based in attributes and emitted values but zero-based internally.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * The root element is a table (see getElementName), and the content is one row of station cells,
 * preceded by a decorative row in sub-train mode.
 */
public class TrainRenderer extends HtmlLafRenderer
{
  @Override
  protected void renderAttributes(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(arc, node);
    // Move all the other layout table attributes here
    renderLayoutTableAttributes(arc, "0", null);

    OutputMethod out = arc.getOutputMethod();
    out.writeAttribute("align", "center");
  }


  /**
   * Computes every value that stays fixed while stations are rendered; renderContent calls it once
   * per render, before renderHiddenFields, which reads formName and the three encoded keys.
   */
  protected TrainState getTrainState(
    RenderingContext arc,
    UINode           node,
    DataObjectList   traintop
    )
  {
    TrainState state    = new TrainState();

    // Both indices are zero-based here; _getSelectedIndex and _getMaxVisitedIndex convert from the
    // one-based attributes.
    state.selectedIndex = _getSelectedIndex(arc, node);
    state.maxVisitedIndex = _getMaxVisitedIndex(arc, node);
    // The furthest visited station is never before the selected one.
    if ((state.maxVisitedIndex == -1) || (state.maxVisitedIndex <
                                            state.selectedIndex))
    {
      // Example: with no MAX_VISITED attribute (-1) and selection 3, maxVisitedIndex becomes 3, so
      // steps 0 through 3 count as visited.
      state.maxVisitedIndex = state.selectedIndex;
    }

    // Position in traintop of the child whose CURRENT_INDEX equals maxVisitedIndex, or -1 if none;
    // positions and step numbers can differ, which is why the lookup goes through CURRENT_INDEX.
    state.maxVisitedIndexAmongRenderedChildren =
        _getIndexAmongRenderedChildren(arc, traintop, state.maxVisitedIndex);

    state.startIndex = _getStartIndex(arc, traintop, state.selectedIndex);

    state.subTrain = _getSubTrain(arc, node);

    // Null when the node is not inside a submit form; renderHiddenFields and renderLink both
    // branch on this.
    state.formName = XhtmlLafUtils.getSubmitFormName(arc, node);
    Object id = getID(arc, node);
    state.id = (id != null) ? id.toString() : null;

    // Encoded once here and reused for the hidden fields and for every station's destination or
    // submit call.
    URLEncoder encoder = arc.getURLEncoder();
    state.eventKey  = encoder.encodeParameter("event");
    state.sourceKey = encoder.encodeParameter("source");
    state.valueKey  = encoder.encodeParameter("value");



    return state;
  }

  /**
   * Writes hidden inputs only when a form name is known and scripting is supported; in every other
   * case nothing is written here.
   */
  protected void renderHiddenFields(
    RenderingContext arc,
    UINode           node,
    TrainState       state
    ) throws IOException
  {
    URLEncoder encoder  = arc.getURLEncoder();
    String     tgtKey   = encoder.encodeParameter("partialTargets");
    
    String sizeKey = encoder.encodeParameter("size");
    
    // These hidden fields only makes sense when we are inside
    // a cabo form
    if (state.formName != null ) 
    {
      if (supportsScripting(arc))
      {
        NavigationBarRenderer.renderHiddenFields(arc,
                                                 state.formName,
                                                 false, // id not output by render this is
                                                 // why we put it to false
                                                 state.eventKey,
                                                 state.sourceKey,
                                                 state.valueKey,
                                                 sizeKey,
                                                 tgtKey,
                                                 null);  // No notes for
                                                         // Train renderer
      }
    }

  }

      /**
      * Render the contents of a TrainRenderer.
      */
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // Opens a LinkUtils scope that the matching end call below closes after all content; any new
    // early return belongs inside the four-argument renderContent so the two calls stay paired.
    LinkUtils.startDefaultStyleClassDisabled(arc);
    DataObjectList traintop = LinkDataObject.getLinkDataList(arc, node);

    // Order matters: the state must exist before the hidden fields, which need formName and the
    // keys, and the hidden fields are written before the table row.
    TrainState state   = getTrainState(arc, node, traintop);
    renderHiddenFields(arc, node, state);
    renderContent(arc, node, state, traintop);
    LinkUtils.endDefaultStyleClassDisabled(arc);
  }

  /**
   * Render the contents of a TrainRenderer.
   */
  protected void renderContent(
    RenderingContext arc,
    UINode           node,
    TrainState       state,
    DataObjectList   traintop
    ) throws IOException
  {
    // Walks traintop positions from one before startIndex up to endIndex; every cell written for
    // them spans two columns so that the sub-train row's colspan lines up.
    int traintopLength = traintop.getLength();
    if (traintopLength == 0)
    {
      // There is nothing to render!
      return;
    }
    OutputMethod out = arc.getOutputMethod();

    if (state.subTrain)
    {
      // Sub-train mode writes a decorative row first, then opens the link row with an empty
      // leading cell under that row's edge cell; a matching empty cell closes the row below.
      _renderSubTrainRow(arc, node, state, traintopLength, out);
      out.startElement("tr");
      out.startElement("td");
      out.endElement("td");

    }
    else
    {
      out.startElement("tr");
    }

    // We now have a start index and an end index.


    // Render the links.
    int endIndex = state.startIndex + getMaxLinks(arc, node);
    // Example with 12 children and startIndex 4: endIndex 10 is below 12, so it grows to 11 and
    // the loop visits positions 3 through 10, which are a previous slot, six stations and a more
    // slot. With 6 children and startIndex 0, endIndex stays 6 and positions 0 through 5 are all
    // regular stations.
    if (traintopLength <= endIndex)
    {
      // No need to adjust ending index to account for "more" link.
      endIndex = traintopLength;
    }
    else
    {
      // adjust ending index to account for the "more" link.
      // (that is give one extra slot)
      endIndex++;
    }

    // Math.max keeps the loop at 0 when startIndex is 0, so no previous slot is produced in that
    // case.
    for (int i = Math.max(0, state.startIndex - 1); i < endIndex; i++)
    {
      // previousIndex and nextIndex are traintop positions, -1 at either end; getChildIndex turns
      // them into step numbers.
      int previousIndex = (i == 0) ? -1 : i - 1;
      int nextIndex = (i == traintopLength - 1) ? -1 : i + 1;
      DataObject dataObject = traintop.getItem(i);
      Object txt  = dataObject.selectValue(arc, TEXT_ATTR);
      Object linkID = dataObject.selectValue(arc, ID_ATTR);

      // Step number of this child; unboxing throws NullPointerException if the child has no
      // CURRENT_INDEX value.
      int linkIdx = (Integer)dataObject.selectValue(arc, CURRENT_INDEX_ATTR);

      int previousLinkIdx = getChildIndex(arc, traintop,  previousIndex);
      int nextLinkIdx = getChildIndex(arc, traintop,  nextIndex);

      // The same StationState instance serves every slot, so initializeStationState assigns all of
      // its fields on each call.
      StationState stationState = state.station;

      // initialize the default state for a given station i = 0, 1 , ...
      initializeStationState(arc, state, stationState, node, dataObject, traintop, i, linkIdx,
                               previousIndex, previousLinkIdx,   nextIndex, nextLinkIdx);

      String altText = null;
      String titleText = null;

      // Previous and more slots get translated labels instead of the child's text, and no ID.
      String text = getTextForStation(arc, stationState, txt);
      String stationLinkID = getIDForStation(arc, stationState, linkID);

      altText = getAltText(arc, stationState, text);

      renderLink(arc, node,  out, state, text, stationLinkID, stationState);
    }


    if (state.subTrain)
    {
      out.startElement("td");
      out.endElement("td");
    }
    out.endElement("tr");

  }

  @Override
  protected String getElementName(
    RenderingContext arc,
    UINode           node
    )
  {
    return "table";
  }

  /**
   * Writes one two-column cell for a slot; the style class is chosen in priority order: selected,
   * then disabled (except for the more slot), then visited, else unvisited.
   */
  protected void renderLink(
    RenderingContext arc,
    UINode           node,
    OutputMethod     out,
    TrainState       state,
    String           text,
    String           linkID,
    StationState     stationState
    ) throws IOException
  {
    Object o = null;

    // Render the links.
    out.startElement("td");
    out.writeAttribute("colspan","2");

    renderStyleClassAttribute(arc, (stationState.isSelected
                                    ? "OraTrainActive"
                                    : (stationState.isDisabled && !stationState.isMoreLink
                                       ? "OraTrainDisabled"
                                       : (stationState.isVisited
                                          ? "OraTrainVisited"
                                          : "OraTrainUnvisited"))));

    // A plain span without a link is written when the station is selected, disabled, or neither
    // visited nor next; the previous slot and a visited more slot are always links. Example, with
    // positions matching steps: steps 0 to 2 visited makes step 3 next, so step 3 is a link while
    // step 5 is text.
    if (!stationState.isPreviousLink
        && !(stationState.isMoreLink && stationState.isVisited) &&
        (stationState.isSelected    ||
         stationState.isDisabled ||
         (!stationState.isVisited
          && !stationState.isNext)))
    {
      out.startElement("span");

      renderID(arc, linkID, false);
      out.writeText(text);

      out.endElement("span");
    }
    else
    {
      // switch: if we are in the scripting case
      // we are using the submit(id) method
      // otherwise we need to check if we are using
      // the forms trick or not
      UINode backForwardLink=null;

      if (state.formName == null)
      {
          // Outside a form the link uses a URL, and destination stays null when the node has no
          // DESTINATION_ATTR value; index+1 converts back to the one-based numbering read by
          // _getSelectedIndex.
          String destination = null;
          
        // Make sure that _DESTINATION_ATTR has been set...
        if ( _getDestination(arc, node) != null )
          destination = NavigationBarRenderer.getSingleDestinationURL
            (arc, // context
             node,
             state.eventKey,
             state.sourceKey,
             state.id,
             state.valueKey,
             stationState.index+1);
          
        backForwardLink = _createSingleItemURLLink( arc,
                                                    text,
                                                    linkID,
                                                    destination);
      }
      else
      {
        //true forward
        //false back
        boolean direction = false;
        // direction is true only for stations after the selected step and is passed to the submit
        // script builder.
        if(stationState.index > state.selectedIndex)
          direction = true;


        // without scripting but with navigation support a submit
        // button is used instead of a scripted link
        if (!supportsScripting(arc) && supportsNavigation(arc))
        {

          // Without scripting but with navigation support, a submit button carries the target step
          // value instead of a script.
          backForwardLink = NavigationBarRenderer.createSubmitButton
            ( arc,
              text,
              null,
              linkID,
              state.formName,
              false,
              null,
              state.eventKey,
              state.sourceKey,
              state.id,
              state.valueKey,
              stationState.index+1,
              null,
              -1);
        }
        else
        {

              // Otherwise the link carries an onClick script that submits the form with the target
              // step.
              backForwardLink=
            _createSingleItemLink
              (arc,
               text,
               linkID,
               NavigationBarRenderer.getSingleDestinationSubmit((arc),
                                                                node,
                                                                (state.formName),

                                                                (state.id),
                                                                (stationState.index+1),
                                                                (direction))); //forward?
                }


          }
      // Every branch above assigns backForwardLink, so it is not null here.
      backForwardLink.render(arc);
    }
    out.endElement("td");
  }

  /**
   * Regular stations use the child's text, previous and more slots use translated labels, and a
   * regular station without text yields null; in screen reader mode a regular station's text is
   * wrapped by _getDisabledUserText into a state message.
   */
  protected String getTextForStation(RenderingContext arc,
                                     StationState     stationState,
                                     Object           text
                                     )
  {
                String txt = text == null ? null : text.toString();
                String stationText = txt != null && !stationState.isPreviousLink &&
                               !stationState.isMoreLink
                               ? text.toString()
                               : stationState.isPreviousLink    ? getTranslatedString(arc,
                                                                                      _PREVIOUS_KEY)
                                                                  : stationState.isMoreLink
                                                                    ? getTranslatedString(arc,
                                                                                            _MORE_KEY)
                                                                    : null;
      if( isScreenReaderMode(arc) &&  txt != null && !stationState.isPreviousLink &&
                               !stationState.isMoreLink)
                  {
                    stationText =_getDisabledUserText(arc,stationState,stationText);

             }
      return stationText;

    }

  /**
   * Returns the child's ID only for regular stations that have one; previous and more slots get
   * null.
   */
  protected static String getIDForStation(RenderingContext arc,
                                          StationState  stationState,
                                          Object        linkID
                                          )
  {
                return (linkID != null && !stationState.isPreviousLink && !stationState.isMoreLink) ? linkID.toString() : null;
    }

  /**
   * Picks the active, visited or next message key in that order and formats the translated pattern
   * with the station text as its single parameter; a selected station gets the active key even
   * though it also counts as visited.
   */
  private String _getDisabledUserText(RenderingContext arc, StationState stationState,  String stationText)
  {
    String substitution = stationState.isSelected ?  _ACTIVE_USER_TEXT_KEY:    stationState.isVisited ?     _VISITED_USER_TEXT_KEY :  _NEXT_USER_TEXT_KEY;
    String[] parameters = {stationText};
    return formatString(arc,
                        getTranslatedString(arc,
                                            substitution),
                        parameters);
  }

  /**
   * Returns null in inaccessible mode, an empty string in screen reader mode, where
   * getTextForStation already adds the state message, and otherwise the formatted state message.
   */
  protected String getAltText(RenderingContext arc,
                              StationState     stationState,
                              String           text
                              )
  {
                // set the altText for the image in accessibility mode
                return isInaccessibleMode(arc) ? null : isScreenReaderMode(arc)
                                                        ? ""
                                                        :  _getDisabledUserText(arc,stationState,text);
    }


  /**
   * Maps a traintop position to its CURRENT_INDEX step number; -1 in gives -1 out, which
   * initializeStationState treats as no neighbor.
   */
  protected int getChildIndex(RenderingContext arc,
                              DataObjectList   traintop,
                              int              previousIndex
                              )
  {
                int previousLinkIdx = -1;

                if (previousIndex != -1)
                {
                  DataObject  previousDataObject = traintop.getItem(previousIndex);

                  previousLinkIdx = (Integer) previousDataObject.selectValue(arc, CURRENT_INDEX_ATTR);
                }
                return previousLinkIdx;
    }

  /**
   * Builds a link whose action is the given onClick script; used on the in-form scripted path of
   * renderLink.
   */
  private UINode _createSingleItemLink(
    RenderingContext arc,
    String           text,
    String           linkID,
    String           onClick
    )
  {
    LinkBean lb = new LinkBean();
    lb.setID(linkID);
    lb.setText(text);
    lb.setOnClick(onClick);
    return lb;
  }

  /**
   * Builds a link to a URL; destination may be null when the node has no DESTINATION_ATTR.
   */
  private UINode _createSingleItemURLLink(
    RenderingContext arc,
    String           text,
    String           linkID,
    String           destination
    )
  {  
    LinkBean lb = new LinkBean();
    lb.setID(linkID);
    lb.setText(text);
    lb.setDestination(destination);
    return lb;
  }

  /**
   * VALUE_ATTR is one-based, so a value of 3 gives index 2; without it the resolved selected index
   * is used. Any negative result, including the -1 default, becomes 0, selecting the first step.
   */
  private int _getSelectedIndex(
    RenderingContext arc,
    UINode           node
    )
  {
    int selectedIndex = -1;

    Integer selValue = (Integer) _getValue(arc, node);

    if (selValue != null)
    {
      selectedIndex = selValue.intValue() - 1;
    }
    else
    {
      selectedIndex = getResolvedSelectedIndex(arc, node);
    }

    if ((selectedIndex < 0) || (selectedIndex == -1))
    {
      // Defaults to 0 if selectedIndex is negative.
      selectedIndex = 0;
    }
    return selectedIndex;
  }

  /**
   * MAX_VISITED_ATTR is also one-based; -1 means the attribute is absent, which getTrainState then
   * replaces with the selected index.
   */
  private int _getMaxVisitedIndex(
    RenderingContext arc,
    UINode           node
    )
  {
    int maxVisitedIndex = -1;

    Integer maxValue = (Integer) _getMaxVisited(arc, node);

    if (maxValue != null)
    {
      maxVisitedIndex = maxValue.intValue() - 1;
    }

    return maxVisitedIndex;
  }

  /**
   * Linear search for the first position whose CURRENT_INDEX equals index; returns -1 if none
   * matches.
   */
  private int _getIndexAmongRenderedChildren(
    RenderingContext arc,
    DataObjectList   traintop,
    int              index
    )
  {
    int totalLinks = traintop.getLength();

    for (int i = 0; i < totalLinks; i++)
    {
      Integer num =
        (Integer) traintop.getItem(i).selectValue(arc, CURRENT_INDEX_ATTR);

      if (num.intValue() == index)
        return i;
    }
    return -1;
  }

  private int _getStartIndex(
    RenderingContext arc,
    DataObjectList   traintop,
    int              selectedIndex
    )
  {
    int totalLinks          = traintop.getLength();
    int selectedIndexAmongRenderedChildren = 0;

    // Stops at the first position whose step is at least selectedIndex, or at totalLinks when none
    // is.
    for (; selectedIndexAmongRenderedChildren < totalLinks;
          selectedIndexAmongRenderedChildren++)
    {
      Integer num =
      (Integer) traintop.getItem(selectedIndexAmongRenderedChildren)
                        .selectValue(arc, CURRENT_INDEX_ATTR);
      if (num.intValue() >= selectedIndex)
        break;
    }

    // Selected positions 0 to 4 start the window at 0, 5 to 8 at 4, and 9 to 12 at 8, as long as
    // there are enough children. Example: position 6 with 12 children: the first pass sets
    // startIndex 4 and nextPage 9, 6 lies between them, so 4 is returned. If the loop runs out,
    // the last startIndex is returned.
    int startIndex = 0, nextPage = 5;

    if (selectedIndexAmongRenderedChildren < nextPage)
    {
      return startIndex;
    }
    else
    {
      while (totalLinks > nextPage)
      {
        startIndex = nextPage - 1;
        nextPage = nextPage + 4;

        if ((selectedIndexAmongRenderedChildren > startIndex) &&
            (selectedIndexAmongRenderedChildren < nextPage))
        {
          return startIndex;
        }
      }
      return startIndex;
    }
  }

 
  /**
   * Only checked for null in renderLink before a URL destination is built.
   */
  protected static Object _getDestination(
    RenderingContext arc,
    UINode           node
    )
  {
    return node.getAttributeValue(arc, DESTINATION_ATTR);
  }
 
 
  /**
   * Returns the raw attribute; _getSelectedIndex casts it to Integer.
   */
  protected static Object _getValue(
    RenderingContext arc,
    UINode           node
    )
  {
    return node.getAttributeValue(arc, VALUE_ATTR);
  }


  /**
   * Returns the raw attribute; _getMaxVisitedIndex casts it to Integer.
   */
  protected static Object _getMaxVisited(
    RenderingContext arc,
    UINode           node
    )
  {
    return node.getAttributeValue(arc, MAX_VISITED_ATTR);
  }

  /**
   * Only Boolean.TRUE enables sub-train mode; null or any other value means off.
   */
  private boolean _getSubTrain(
    RenderingContext arc,
    UINode           node
    )
  {
    return Boolean.TRUE.equals(node.getAttributeValue(arc, SUB_TRAIN_ATTR));
  }

  /**
   * Sets the window width used by renderContent; initializeStationState and
   * _renderSubTrainBlankCells read _MAX_NUM_LINK_INDEX directly rather than this method.
   */
  protected int getMaxLinks(RenderingContext arc,
                            UINode           node
                            )
  {
                // Get the number of links which could fit in a train; fixed for now.
                return _MAX_NUM_LINK_INDEX;
    }

  protected void initializeStationState(RenderingContext arc,
                                        TrainState       state,
                                        StationState     stationState,
                                        UINode           node,
                                        DataObject       dataObject,
                                        DataObjectList   traintop,
                                        int              i,
                                        int              linkIdx,
                                        int              previousIndex,
                                        int              previousLinkIdx,
                                        int              nextIndex,
                                        int              nextLinkIdx
                                        )
  {
                // Resets the slot flags because the StationState instance is shared across all
                // slots of a render.
                stationState.isPreviousLink = false;
    stationState.isMoreLink = false;
    stationState.isDisabled = false;
    stationState.isNextDisabled=false;
    stationState.isPrevDisabled=false;

    stationState.index = linkIdx;

    // Position startIndex-1 is the previous slot and position startIndex+6 is the more slot; with
    // startIndex 4 these are positions 3 and 10.
    if (i == state.startIndex - 1)
    {
      stationState.isPreviousLink = true;
    }
    else if (i == state.startIndex + _MAX_NUM_LINK_INDEX)
    {
      stationState.isMoreLink = true;
    }

    // The selected station is never marked disabled, and the flag is read only for children that
    // have a step number.
    if (linkIdx != -1 && linkIdx != state.selectedIndex)
    {
      stationState.isDisabled =
        Boolean.TRUE.equals(dataObject.selectValue(arc, DISABLED_ATTR));
    }

    // The neighbor flags follow the same rule, reading the neighbor's data object through its
    // position.
    if (previousLinkIdx != -1 && previousLinkIdx != state.selectedIndex)
    {
      stationState.isPrevDisabled =
        Boolean.TRUE.equals(traintop.getItem(previousIndex).selectValue(arc,
                                                                        DISABLED_ATTR));
    }


    if (nextLinkIdx != -1 && nextLinkIdx != state.selectedIndex)
    {
      stationState.isNextDisabled =
        Boolean.TRUE.equals(traintop.getItem(nextIndex)
                                   .selectValue(arc, DISABLED_ATTR));
    }

    // Visited includes the furthest step itself, while isNextVisited needs a later visited step;
    // maxVisitedIndex 3 makes step 3 visited but not next-visited.
    stationState.isSelected = (linkIdx == state.selectedIndex);
    stationState.isVisited  = (linkIdx <= state.maxVisitedIndex);
    stationState.isNextVisited = (linkIdx < state.maxVisitedIndex);

    // Compares positions, not step numbers: it marks the position right after the furthest visited
    // child, or position 0 when that child was not found.
    stationState.isNext = (i == state.maxVisitedIndexAmongRenderedChildren + 1);

  }

  /**
   * Writes one row of a start edge cell, one wide blank cell and an end edge cell; right-to-left
   * swaps which edge class comes first.
   */
  private void _renderSubTrainRow(
    RenderingContext arc,
    UINode           node,
    TrainState       state,
    int              totalLinks,
    OutputMethod     out
    ) throws IOException
  {
    boolean isRTL = isRightToLeft(arc);
    out.startElement("tr");
    if (isRTL)
    {
      _renderSubTrainCell(arc, "OraTrainSubRight", out);
    }
    else
    {
      _renderSubTrainCell(arc, "OraTrainSubLeft", out);
    }
    _renderSubTrainBlankCells(arc, state, totalLinks, out);

    if (isRTL)
    {
      _renderSubTrainCell(arc, "OraTrainSubLeft", out);
    }
    else
    {
      _renderSubTrainCell(arc, "OraTrainSubRight", out);
    }

    out.endElement("tr");
  }

  private void _renderSubTrainCell(
    RenderingContext arc,
    String           ssc,
    OutputMethod     out
    ) throws IOException
  {

    out.startElement("td");
    renderStyleClassAttribute(arc, ssc);
    renderSpacer(arc, "14", "2");
    out.endElement("td");
  }

  /**
   * Spans the same columns as the link row, two per slot. Example: startIndex 4 with 12 children
   * gives slots 3 through 10, so 8 slots and a colspan of 16.
   */
  private void _renderSubTrainBlankCells(
    RenderingContext arc,
    TrainState       state,
    int              totalLinks,
    OutputMethod     out
    ) throws IOException
  {
    out.startElement("td");
    int startIndex   = Math.max(0, state.startIndex - 1);
    int endIndex     = state.startIndex + _MAX_NUM_LINK_INDEX;

    if (totalLinks <= endIndex)
    {
      // No need to adjust ending index to account for "more" link.
      endIndex = totalLinks;
    }
    else
    {
      // adjust ending index to account for the "more" link.
      // (that is give one extra slot)
      endIndex++;
    }

    int colspan = (endIndex - startIndex) * 2;
    out.writeAttribute("colspan", Integer.toString(colspan));

    out.endElement("td");
  }

  /**
   * Flags for the slot being rendered, filled by initializeStationState and read by renderLink,
   * getTextForStation, getIDForStation and _getDisabledUserText; index holds the zero-based step
   * number.
   */
  protected static class StationState
  {
    public boolean isSelected;
    public boolean isNext;
    public boolean isVisited;
    public boolean isPreviousLink;
    public boolean isMoreLink;
    public boolean isDisabled;
    public boolean isNextDisabled;
    public boolean isPrevDisabled;
    public boolean isNextVisited;
    public int     index;
  }

  /**
   * Per-render values computed by getTrainState; station is the single StationState reused for
   * every slot.
   */
  protected static class TrainState
  {
    public int          startIndex;
    public int          maxVisitedIndex;
    public int          maxVisitedIndexAmongRenderedChildren;
    public int          selectedIndex;
    public boolean      subTrain;
    public String       formName;
    public String       id;
    public String       eventKey;
    public String       sourceKey;
    public String       valueKey;
    public StationState station = new StationState();

    public TrainState()
    {
    }
  }


  // ---------------------------------------------------------------
  private static final int _MAX_NUM_LINK_INDEX = 6;

  /**
   * Resource keys for translated strings: three state messages used by _getDisabledUserText and
   * two slot labels used by getTextForStation.
   */
  private static final String _VISITED_USER_TEXT_KEY=  "TRAIN_VISITED_TEXT";
  private static final String _ACTIVE_USER_TEXT_KEY=   "TRAIN_ACTIVE_TEXT";
  private static final String _NEXT_USER_TEXT_KEY=   "TRAIN_NEXT_TEXT";
  private static final String _MORE_KEY="TRAIN_MORE_TEXT";
  private static final String _PREVIOUS_KEY="TRAIN_PREVIOUS_TEXT";

}
