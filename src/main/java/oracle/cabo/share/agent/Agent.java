package oracle.cabo.share.agent;

/**
 * An agent represents user-agent/client connecting to the server.  It provides
 * detailed information about the agent's type, application, version, os, etc.
 * An agent's capabilities can also be queried using Agent.getCapability().
 * Agent capabilities are a name-value pair of information the agent has about 
 * itself.  Each capability is represented and queried using an AgentCapabilityKey.
 * They key is the name and it also contains an index used to store the value for 
 * fast from an array.  Agent capabilities are typically provided by AgentFactory 
 * implementations which know how to parse and map 
 * user-agent strings to a set of capabilities.
 * 
 * Agent object are extremely light-weight objects.  The only overhead per agent is
 * an array of values where the array contains all possible capabilities.
 * 
 * @see oracle.cabo.share.agent.AgentFactory
 * @see oracle.cabo.share.agent.AgentCapabilityKey
 */
public interface Agent
{
  /**
   * Each key built here takes the next free index, so declaration order fixes the slot each
   * capability uses in a CapabilityMap. A second key built with an existing name gets a new index
   * and replaces the name lookup entry, while the older key keeps its own slot.
   */
  static final AgentCapabilityKey CAP_DOM                           = new AgentCapabilityKey("dom");                          // value = DOM_CAP_*
  
  static final AgentCapabilityKey CAP_ID                            = new AgentCapabilityKey("id");                           // value = Boolean
  static final AgentCapabilityKey CAP_ACCESS_KEYS                   = new AgentCapabilityKey("accessKeys");                   // value = Boolean
  static final AgentCapabilityKey CAP_PARTIAL_RENDERING             = new AgentCapabilityKey("partialRendering");             // value = Boolean
  static final AgentCapabilityKey CAP_DISABLED_FORM_ELEMENTS        = new AgentCapabilityKey("disabledFormElements");         // value = Boolean
  static final AgentCapabilityKey CAP_READONLY_FORM_ELEMENTS        = new AgentCapabilityKey("readOnlyFormElements");         // value = Boolean
  static final AgentCapabilityKey CAP_AUTO_COMPLETE_FORM_ELEMENTS   = new AgentCapabilityKey("autoCompleteFormElements");      // value = Boolean
  static final AgentCapabilityKey CAP_ADVANCED_BUTTONS              = new AgentCapabilityKey("advancedButtons");              // value = Boolean
  static final AgentCapabilityKey CAP_WIDTH                         = new AgentCapabilityKey("width");                        // value = Boolean
  static final AgentCapabilityKey CAP_HEIGHT                        = new AgentCapabilityKey("height");                       // value = Boolean
  static final AgentCapabilityKey CAP_TEXT_PRESENTATION             = new AgentCapabilityKey("textPresentation");             // value = Boolean
  static final AgentCapabilityKey CAP_ADVANCED_FORMS                = new AgentCapabilityKey("forms");                        // value = Boolean
  static final AgentCapabilityKey CAP_TABLES                        = new AgentCapabilityKey("tables");                       // value = TABLES_CAP_*
  static final AgentCapabilityKey CAP_FRAMES                        = new AgentCapabilityKey("frames");                       // value = Boolean
  static final AgentCapabilityKey CAP_TARGET                        = new AgentCapabilityKey("target");                       // value = Boolean
  static final AgentCapabilityKey CAP_IFRAMES                       = new AgentCapabilityKey("iframes");                      // value = Boolean
  static final AgentCapabilityKey CAP_INTRINSIC_EVENTS              = new AgentCapabilityKey("intrinsicEvents");              // value = Boolean
  static final AgentCapabilityKey CAP_STYLE_ATTRIBUTES              = new AgentCapabilityKey("styleAttributes");              // value = Boolean
  static final AgentCapabilityKey CAP_NAME_IDENTIFICATION           = new AgentCapabilityKey("nameIdentification");           // value = Boolean
  static final AgentCapabilityKey CAP_FIELDSET                      = new AgentCapabilityKey("fieldset");                     // value = Boolean
  static final AgentCapabilityKey CAP_CSS_SELECTORS                 = new AgentCapabilityKey("cssSelectors");                 // value = SELECTORS_*
  static final AgentCapabilityKey CAP_CSS_BORDER_COLLAPSE           = new AgentCapabilityKey("cssBorderCollapse");            // value = Boolean
  static final AgentCapabilityKey CAP_NOWRAP                        = new AgentCapabilityKey("nowrap");                       // value = Boolean
  static final AgentCapabilityKey CAP_VALIGN                        = new AgentCapabilityKey("valign");                       // value = Boolean
  static final AgentCapabilityKey CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE  = new AgentCapabilityKey("altRendersTooltipOnImage");     // value = Boolean
  static final AgentCapabilityKey CAP_SCRIPTING_SPEED               = new AgentCapabilityKey("scriptingSpeed");               // value = SCRIPTING_SPEED_CAP_*
  static final AgentCapabilityKey CAP_NEEDS_CELL_PLACEHOLDERS       = new AgentCapabilityKey("needsCellPlaceholders");        // value = Boolean
  static final AgentCapabilityKey CAP_MULTIPLE_WINDOWS              = new AgentCapabilityKey("multipleWindows");              // value = Boolean
  /**
   * The value is a bit set of IMAGE_ENCODINGS_CAP_* flags. For example, PNG and GIF together give
   * 1 | 4 = 5, and (5 & IMAGE_ENCODINGS_CAP_GIF) != 0 tests for GIF.
   */
  static final AgentCapabilityKey CAP_IMAGE_ENCODINGS               = new AgentCapabilityKey("imageEncodings");               // value = Integer, (use IMAGE_ENCODINGS_CAP_* masks and the & operator)
  
  static final AgentCapabilityKey CAP_NAVIGATION = new AgentCapabilityKey("navigation");
  
  static final AgentCapabilityKey CAP_EDITING                       = new AgentCapabilityKey("editing");                      // value = Boolean
  
  static final AgentCapabilityKey CAP_IMAGE_STRETCH = new AgentCapabilityKey("imageStretch");

  /**
   * These capability values are distinct, stateless Object instances. Compare them with ==, since
   * they carry no name or ordering.
   */
  static final Object DOM_CAP_NONE    = new Object(); // no dom support
  static final Object DOM_CAP_FORM    = new Object(); // form only dom
  static final Object DOM_CAP_LEVEL_1 = new Object();
  static final Object DOM_CAP_LEVEL_2 = new Object();
  
  static final Object SCRIPTING_SPEED_CAP_NONE = new Object();
  static final Object SCRIPTING_SPEED_CAP_SLOW = new Object();
  static final Object SCRIPTING_SPEED_CAP_FAST = new Object();

  static final Object TABLES_CAP_BASIC = new Object();
  static final Object TABLES_CAP_ADVANCED_ATTRS = new Object();
  static final Object TABLES_CAP_ADVANCED = new Object();
  
  static final Object STYLES_NONE     = new Object();
  static final Object STYLES_INTERNAL = new Object();
  static final Object STYLES_EXTERNAL = new Object();
  
  static final Object SELECTORS_NONE      = new Object();
  static final Object SELECTORS_SINGLE    = new Object();
  static final Object SELECTORS_MULTIPLE  = new Object();

  /**
   * Each flag is a power of two so it owns a single bit and flags combine with |. A new encoding
   * must take the next free bit, 32.
   */
  static final int IMAGE_ENCODINGS_CAP_PNG                    = 1;
  static final int IMAGE_ENCODINGS_CAP_TRANSPARENT_PNG        = 2;
  static final int IMAGE_ENCODINGS_CAP_GIF                    = 4;
  static final int IMAGE_ENCODINGS_CAP_JPEG                   = 8;
  static final int IMAGE_ENCODINGS_CAP_BMP                    = 16;
  
  /**
   * TYPE_BROWSER and TYPE_DESKTOP share the value 0, so a type code alone cannot tell them apart.
   */
  static final int TYPE_BROWSER = 0;
  static final int TYPE_DESKTOP = 0;
  static final int TYPE_PHONE   = 1;
  static final int TYPE_PDA     = 2;
  static final int TYPE_VOICE   = 3;
  
  static final int APPLICATION_UNKNOWN            = 0;
  static final int APPLICATION_NETSCAPE           = 1;
  static final int APPLICATION_IEXPLORER          = 2;
  static final int APPLICATION_GECKO              = 3;
  /**
   * This is an alias of APPLICATION_GECKO. Both names cannot be case labels in the same switch,
   * because Java rejects the duplicate constant.
   */
  static final int APPLICATION_MOZILLA            = APPLICATION_GECKO;
  static final int APPLICATION_WEB_CLIPPING       = 4;
  static final int APPLICATION_ICE                = 5;
  static final int APPLICATION_PIXO               = 6;
  static final int APPLICATION_WML                = 7;
  static final int APPLICATION_SIMPLE_RESULT      = 8;
  static final int APPLICATION_PTG                = 9;
  static final int APPLICATION_NET_FRONT          = 10;
  static final int APPLICATION_SAFARI             = 11;
  static final int APPLICATION_OPERA              = 12;
  static final int APPLICATION_BLACK_BERRY        = 13;
  
  static final int OS_UNKNOWN   = 0;
  static final int OS_WINDOWS   = 1;
  static final int OS_MACOS     = 2;
  static final int OS_LINUX     = 3;
  static final int OS_SOLARIS   = 4;
  static final int OS_PALM      = 5;
  static final int OS_SYMBIAN   = 6;
  
  int getAgentType();
  int getAgentApplication();
  int getAgentMajorVersion();
  String getAgentVersion();

  int getAgentOS();

  /**
   * Returns an object representing the agent's capability for the 
   * specified capability key.  Some capabilities may return a 
   * single boolean value, others may return an integer value or 
   * object returned from the capability.  For each capability, look 
   * at the CAP_* to see what kind of object will be returned for that
   * AgentCapabilityKey.
   */
  public Object getCapability(AgentCapabilityKey key);
  
  
  public String exportAgent();

} // end interface Agent
