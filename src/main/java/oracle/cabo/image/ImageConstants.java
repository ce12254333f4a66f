package oracle.cabo.image;

/**
 * Keys of the properties images are requested and rendered with, and of
 * the properties a rendering reports back.
 */
public interface ImageConstants
{
  /**
   * The image name (String).
   */
  public static final String NAME_KEY = "name";

  /**
   * The text of a button or tab (String).
   */
  public static final String TEXT_KEY = "text";

  /**
   * The version of the image rendering (String).
   */
  public static final String VERSION_KEY = "version";

  /**
   * The source icon name (String).
   */
  public static final String SOURCE_KEY = "source";

  /**
   * The InputStreamProvider of the source icon.
   */
  public static final String SOURCE_INPUT_STREAM_PROVIDER_KEY = "sourceInputStreamProvider";

  /**
   * The look and feel class of a colorized icon (Class).
   */
  public static final String LAF_KEY = "laf";

  /**
   * The look and feel id of a composite button.
   */
  public static final String LOOK_AND_FEEL_ID_KEY = "lookAndFeelId";

  /**
   * The foreground (Color).
   */
  public static final String FOREGROUND_KEY = "foreground";

  /**
   * The background (Color).
   */
  public static final String BACKGROUND_KEY = "background";

  /**
   * The color around the image (Color).
   */
  public static final String SURROUNDING_COLOR_KEY = "surroundingColor";

  /**
   * The border color (Color).
   */
  public static final String BORDER_COLOR_KEY = "borderColor";

  /**
   * The dark core color a colorized icon is painted in (Color).
   */
  public static final String DARK_COLOR_KEY = "darkColor";

  /**
   * The dark accent color a colorized icon is painted in (Color).
   */
  public static final String DARK_ACCENT_COLOR_KEY = "darkAccentColor";

  /**
   * The font (FontProxy or Font).
   */
  public static final String FONT_KEY = "font";

  /**
   * The foreground of the selected tab (Color).
   */
  public static final String SELECTED_FOREGROUND_KEY = "selectedForeground";

  /**
   * The background of the selected tab (Color).
   */
  public static final String SELECTED_BACKGROUND_KEY = "selectedBackground";

  /**
   * The font of the selected tab.
   */
  public static final String SELECTED_FONT_KEY = "selectedFont";

  /**
   * The foreground of disabled tabs (Color).
   */
  public static final String DISABLED_FOREGROUND_KEY = "disabledForeground";

  /**
   * The background of disabled tabs (Color).
   */
  public static final String DISABLED_BACKGROUND_KEY = "disabledBackground";

  /**
   * The font of disabled tabs.
   */
  public static final String DISABLED_FONT_KEY = "disabledFont";

  /**
   * The reading direction (Integer).
   */
  public static final String DIRECTION_KEY = "direction";

  /**
   * Whether the image is disabled (Boolean).
   */
  public static final String DISABLED_KEY = "disabled";

  /**
   * Whether the image is selected (Boolean).
   */
  public static final String SELECTED_KEY = "selected";

  /**
   * Whether text is antialiased (Boolean).
   */
  public static final String TEXT_ANTIALIAS_KEY = "textAntialias";

  /**
   * Whether the start of a button is rounded (Boolean).
   */
  public static final String START_ROUNDED_KEY = "startRounded";

  /**
   * Whether the end of a button is rounded (Boolean).
   */
  public static final String END_ROUNDED_KEY = "endRounded";

  /**
   * The access key (Character).
   */
  public static final String ACCESS_KEY_KEY = "accessKey";

  /**
   * The index of the selected tab (Integer).
   */
  public static final String SELECTED_INDEX_KEY = "selectedIndex";

  /**
   * The tabs of a tab bar (Tab[]).
   */
  public static final String TABS_KEY = "tabs";

  /**
   * The MIME type the image is encoded in (String).
   */
  public static final String ENCODING_TYPE_KEY = "encodingType";

  /**
   * Response: the width of the image (Integer).
   */
  public static final String WIDTH_RESPONSE_KEY = "width";

  /**
   * Response: the height of the image (Integer).
   */
  public static final String HEIGHT_RESPONSE_KEY = "height";

  /**
   * Response: the image map areas (MapArea[]).
   */
  public static final String IMAGE_MAP_AREAS_RESPONSE_KEY = "imageMapAreas";
}
