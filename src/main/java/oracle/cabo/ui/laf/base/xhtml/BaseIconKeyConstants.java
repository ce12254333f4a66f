package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.laf.base.IconKey;

/**
 * Keys of the icons that the base HTML renderers ask their look and
 * feel's icon provider for.
 */
public interface BaseIconKeyConstants
{
  /** Icon of a sortable column header that is not sorted. */
  public static final IconKey SORTABLE_HEADER_UNSORTED_ICON_KEY = new IconKey();
  /** Icon of a column header sorted ascending. */
  public static final IconKey SORTABLE_HEADER_ASCENDING_ICON_KEY = new IconKey();
  /** Icon of a column header sorted descending. */
  public static final IconKey SORTABLE_HEADER_DESCENDING_ICON_KEY = new IconKey();
  /** Icon of the navigation bar's previous link. */
  public static final IconKey NAVIGATION_BAR_PREV_ICON_KEY = new IconKey();
  /** Icon of the disabled previous link. */
  public static final IconKey NAVIGATION_BAR_PREV_DISABLED_ICON_KEY = new IconKey();
  /** Icon of the navigation bar's next link. */
  public static final IconKey NAVIGATION_BAR_NEXT_ICON_KEY = new IconKey();
  /** Icon of the disabled next link. */
  public static final IconKey NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY = new IconKey();
  /** Error icon. */
  public static final IconKey ERROR_ICON_KEY = new IconKey();
  /** Error icon used as an anchor. */
  public static final IconKey ERROR_ANCHOR_ICON_KEY = new IconKey();
  /** Warning icon. */
  public static final IconKey WARNING_ICON_KEY = new IconKey();
  /** Warning icon used as an anchor. */
  public static final IconKey WARNING_ANCHOR_ICON_KEY = new IconKey();
  /** Information icon. */
  public static final IconKey INFO_ICON_KEY = new IconKey();
  /** Information icon used as an anchor. */
  public static final IconKey INFO_ANCHOR_ICON_KEY = new IconKey();
  /** Date picker button icon. */
  public static final IconKey DATE_PICKER_ICON_KEY = new IconKey();
  /** List of values button icon. */
  public static final IconKey LOV_ICON_KEY = new IconKey();
  /** Separator icon. */
  public static final IconKey SEPARATOR_ICON_KEY = new IconKey();
  /** Color picker button icon. */
  public static final IconKey COLOR_PICKER_ICON_KEY = new IconKey();
}
