package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.oracle.html.OracleHtmlUtils;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Draws a train as two table rows from the same station list: the first pass emits images, the
 * second emits links.
 */
public class TrainRenderer
  extends oracle.cabo.ui.laf.base.desktop.TrainRenderer
  implements OracleIconKeyConstants
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // Normally links inside of the train do not get their own
    // disabled mouse styleclass.  However, in order to disable both the
    // visited and unvisited links correctly we need the base xhtml link 
    // renderer to treat them as if they are disabled
    LinkUtils.startDefaultStyleClassDisabled(context);

    DataObjectList list = LinkDataObject.getLinkDataList(context, node);
    // Both rows share one TrainState, so its station state is reused and overwritten for every
    // station in each pass.
    TrainState ts = getTrainState(context, node, list);

    renderHiddenFields(context, node, ts);

    // render the images on the first iteration, the links on the second
    renderContent(context, node, true, ts, list);
    renderContent(context, node, false, ts, list);

    // roll back any override that we are making for the link 
    // renderer
    LinkUtils.endDefaultStyleClassDisabled(context);
  }

  protected void renderContent(
    RenderingContext context,
    UINode      node,
    boolean     renderImages,
    TrainState  ts,
    DataObjectList list
    ) throws IOException
  {
    // cheap way out
    int numStations = list.getLength();
    // An empty list emits no row at all, not even the end spacers.
    if (numStations == 0)
      return;
    
    OutputMethod out = context.getOutputMethod();
    // The returned locale context is discarded.
    context.getLocaleContext();
    boolean rtl = isRightToLeft(context);
    
    //
    // Iterate over the stations in the list, rendering either images or 
    // links
    // 
    out.startElement("tr");

    if (renderImages)
    {
      // The image row starts with a spacer while the link row starts with an empty cell, which
      // keeps the columns of both rows aligned.
      _renderEndSpacer(context);
    }
    else
    {
      _renderEmptyCell(out);
    }

    // join image following the previous station
    IconKey extraIcon = null;
    // Only meaningful in sub-train mode, where the first rendered station also draws the left
    // bracket icon.
    boolean firstTrainPortion = false;
    int minStationIndex = 0;
    int maxStationIndex = 0;

    if (ts.subTrain)
      firstTrainPortion = true;

    // Example: startIndex 3, getMaxLinks 5 and 10 stations give an upper bound of 8, raised to 9
    // so the station holding the "more" icon is also drawn; with 6 stations the bound is clamped
    // to 6.
    maxStationIndex = ts.startIndex + getMaxLinks(context, node);
    if(maxStationIndex >= numStations)
    {
      maxStationIndex = numStations;
    }
    else
    {
      maxStationIndex++; // In sub-train scenario the more link icon is inside the td
                         // The more icon may be the last item to be rendered
    }

    // One station before startIndex is included, presumably for a "previous" link, clamped so
    // index 0 never goes negative.
    minStationIndex = Math.max(0, ts.startIndex - 1);
    for (int i = minStationIndex;
         i < maxStationIndex;
         i++)
    {
      // -1 marks no neighbour before the first station or after the last one.
      int prevIndex = (i == 0) ? -1 : i - 1;
      int nextIndex = (i == numStations - 1) ? -1 : i + 1;
      DataObject sta = list.getItem(i);
      Object text    = sta.selectValue(context, TEXT_ATTR);
      Object id      = sta.selectValue(context, ID_ATTR);
      int currIndex  = ((Integer) sta.selectValue(context, CURRENT_INDEX_ATTR)).intValue();

      int prevChildIndex = getChildIndex(context, list, prevIndex);
      int nextChildIndex = getChildIndex(context, list, nextIndex);


      // get the current station index and fill in the
      // station state based on this differences
      StationState state = ts.station;
      initializeStationState(context, ts, state, node, sta, list,
                             i, currIndex, prevIndex, prevChildIndex,
                             nextIndex, nextChildIndex);

      String iconName = null;
      String iconDir  = null;

      // now get the station's text, id and alt text
      String staText  = getTextForStation(context, state, text);
      String staID    = getIDForStation(context, state, id);
      String title    = getAltText(context, state, staText);

      // station icons
      IconKey linkJoin       = null;

      // first -- render the images
      if (renderImages)
      {
        // extraIcon is the join image computed for the previous station, so the connector cell is
        // drawn before the current station's halves; it stays null on the first iteration.
        if (extraIcon != null)
        {
          // render a stretched cell for the image
          // to count against the train actual length
          out.startElement("td");
          // in sub-train mode, we have a background image, but the column
          // width is only as wide as the image, so we need to bottom align
          // the background image so that the vertical part of the "[" shape
          // is connected to the horizontal line
          if (ts.subTrain)
            out.writeAttribute("valign", "bottom"); 

          ImageProviderResponse imageProviderResponse = OracleHtmlUtils.getColorizedIcon(context,
                                                                                          extraIcon);
          // If no colorized image is available, the connector cell stays empty but is still
          // emitted so the columns stay aligned.
          if(imageProviderResponse!=null)
          {
            String imageURI        = LafIconProvider.getCacheImageURI(context)+imageProviderResponse.getImageURI();
            int requiredHeight     = imageProviderResponse.getHeight();
            renderLayoutTableHeader(context, ZERO, "100%");
            out.writeAttribute("background", imageURI);
            out.writeAttribute("height", IntegerUtils.getInteger(requiredHeight));                    
            out.startElement("tr");
            out.startElement("td");

            // and an image will do for this row
            renderSpacer(context, _MIN_SPACER_WIDTH_INTEGER, _ONE);

            out.endElement("td");
            out.endElement("tr");                          

            out.endElement("table");
          }

          out.endElement("td");
        }

        // get our images
        IconKey leftIcon       = _getLeftIcon(state);
        // Both index arguments are prevChildIndex, so this join depends only on whether a previous
        // child exists and on how it compares with maxVisitedIndex.
        linkJoin      = _getJoinImage(context, ts, state, prevChildIndex, prevChildIndex, state.isPrevDisabled);
        extraIcon     = _getJoinImage(context, ts, state, currIndex, nextChildIndex, state.isNextDisabled);
        IconKey rightIcon      = _getRightIcon(state);
    
        // check for out-of-bounds as well
        boolean isLastSubTrain = ts.subTrain && (i + 1 == maxStationIndex || state.isMoreLink);
        
        // render the first half
        _renderHalfStation(context, out, linkJoin, leftIcon, rtl,
                           title, state.isPreviousLink, state.isMoreLink,
                           ts.subTrain, firstTrainPortion, isLastSubTrain);
        // and the right half
        _renderHalfStation(context, out, extraIcon, rightIcon, !rtl,
                           "", state.isMoreLink, state.isPreviousLink,
                           ts.subTrain, firstTrainPortion, isLastSubTrain);

        // if we are on our first sub-train station, turn it off
        // now
        if (firstTrainPortion)
        {
          firstTrainPortion = false;
        }
      } // end make image
      else
      {
        //
        // Now render link
        //
        renderLink(context, node, out, ts, staText, staID, state);
        
        // Put an empty table cell next to the link
        _renderEmptyCell(out);
      }
    }
    // Only the image row gets the trailing spacer, so the link row has one cell fewer at its end.
    if (renderImages)
    {
      _renderEndSpacer(context);
    }

    out.endElement("tr");
  } // end renderContent

  private void _renderHalfStation(
    RenderingContext context,
    OutputMethod out,
    IconKey extra,
    IconKey image,
    boolean left,
    String title,
    boolean hasPrev,
    boolean hasNext,
    boolean subTrain,
    boolean startImage,
    boolean endImage
    ) throws IOException
  {
    out.startElement("td");
    
    // in sub-train mode, we have a background image, but the column
    // width is only as wide as the image, so we need to bottom align
    // the background image so that the vertical part of the "[" shape
    // is connected to the horizontal line
    if (subTrain)
      out.writeAttribute("valign", "bottom"); 

    // A join image is repeated across the cell only for ordinary stations; "previous" and "more"
    // stations take the branches below.
    if ((extra != null) && !hasPrev && !hasNext)
    {
      BlafRenderer.renderRepeatingColorizedImage(
        context, extra, image, left ? "left" : "right", title);
    }
    else if (hasPrev)
    {
      // The left half of a "previous" station and the right half of a "more" station become empty
      // fixed-width cells.
      out.writeAttribute("width", "20");
    }
    else
    {
      // render the alignment hack
      if (hasNext)
        out.writeAttribute("align", left ? "right" : "left");
      else
        out.writeAttribute("align", left ? "left" : "right");

      if (startImage)
        BlafRenderer.renderColorizedIcon(context, TRAIN_SUB_LEFT_ICON_KEY, null, null, null, null);

      BlafRenderer.renderColorizedIcon(context, image, null, null, title, null);
      if (endImage)
        BlafRenderer.renderColorizedIcon(context, TRAIN_SUB_RIGHT_ICON_KEY, null, null, null, null);
    }
    out.endElement("td");
  } // end renderHalfStation


  // from the train and the current index, return the station image
  private static IconKey _getJoinImage(
    RenderingContext context,
    TrainState ts,
    StationState state,
    int currIndex,
    int nextChildIndex,
    boolean nextDisabled
    )
  {
    // rules: (for the handlebar rendering)
    //   No data -> no rendering
    //   [------] -> joined image
    //   [--n/a] -> nothing
    // A disabled link trick applies
    //   [--(--)] -> (disabled)   
    if (nextChildIndex != -1)
    {
      if (state.isDisabled || nextDisabled)
        return TRAIN_JOIN_DISABLED_ICON_KEY;

      // Stations before maxVisitedIndex use the visited join; disabled takes precedence over
      // visited.
      if (currIndex < ts.maxVisitedIndex)
        return TRAIN_JOIN_VISITED_ICON_KEY;
      else
        return TRAIN_JOIN_ICON_KEY;
    }
    return null;
  }


  // render a spacer cell at either end of the row
  private void _renderEndSpacer(RenderingContext context)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    out.writeAttribute("width", _MIN_SPACER_WIDTH_INTEGER);
    renderPlaceHolder(context);
    out.endElement("td");
  }

  private static void _renderEmptyCell(
    OutputMethod out) throws IOException
  {
    out.startElement("td");
    out.endElement("td");
  }

  private IconKey _getLeftIcon(StationState state)
  {
    // The order of the checks sets precedence: selected wins, then disabled and visited for normal
    // stations, then the "more" variants.
    return state.isSelected ? 
      TRAIN_STATION_ACTIVE_START_ICON_KEY : 
      (!state.isMoreLink && state.isDisabled) ?
       TRAIN_STATION_DISABLED_START_ICON_KEY :
       (!state.isMoreLink && state.isVisited) ?
        TRAIN_STATION_VISITED_START_ICON_KEY :
        (!state.isMoreLink && !state.isVisited) ?
         TRAIN_STATION_START_ICON_KEY :
         ((state.isMoreLink && state.isVisited) && state.isPrevDisabled) ?
           TRAIN_STATION_MORE_VIS_DISBLD_ICON_KEY :
              (state.isMoreLink && state.isVisited) && !state.isPrevDisabled ?
              TRAIN_STATION_MORE_VISITED_ICON_KEY :
              (state.isMoreLink && !state.isVisited) && (state.isPrevDisabled || state.isDisabled)?
                 TRAIN_STATION_MORE_DISABLED_ICON_KEY :
                 TRAIN_STATION_MORE_ICON_KEY;
  }


  private IconKey _getRightIcon(StationState state)
  {
    // Selected wins over "previous"; a "previous" station counts as disabled when it or its next
    // neighbour is disabled.
    return state.isSelected ? 
      TRAIN_STATION_ACTIVE_END_ICON_KEY : 
      (state.isPreviousLink) && (state.isDisabled || state.isNextDisabled)?
        TRAIN_STATION_PREVIOUS_DISBLD_ICON_KEY :
        state.isPreviousLink ? 
        TRAIN_STATION_PREVIOUS_ICON_KEY :
        state.isDisabled ? 
          TRAIN_STATION_DISABLED_END_ICON_KEY :
          state.isVisited ?
           TRAIN_STATION_VISITED_END_ICON_KEY :
           TRAIN_STATION_END_ICON_KEY;
  }

  private static final Integer _MIN_SPACER_WIDTH_INTEGER
    = new Integer(20);

  private static final Integer _ONE = new Integer(1);
}
