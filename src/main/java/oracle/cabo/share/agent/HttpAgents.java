package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.collection.ArrayEnumeration;
import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ServletRequestParameters;

public class HttpAgents {

  // HTTP Request Parameter for explicitly/manually
  // setting a User-Agent for the current request/session
  public static final String AGENT_PARAM = "_agent";

  // constants used to import/export Agents
  // to/from a String
  private static final String _AGENT_TYPE_KEY = "type";
  private static final String _AGENT_APPLICATION_KEY = "app";
  private static final String _AGENT_VERSION_KEY = "ver";
  private static final String _AGENT_OS_KEY = "os";

  // null Agent cache
  private static Agent _sNullAgent;

  // Image encoding capabilities bit patterns
  private static final int _BASIC_HTML_IMAGE_ENCODINGS = 28;
  private static final int _NETSCAPE_IMAGE_ENCODINGS = 29;
  private static final int _IE_IMAGE_ENCODINGS = 31;
  private static final int _MOZILLA_IMAGE_ENCODINGS = 31;
  private static final int _BLACK_BERRY_IMAGE_ENCODINGS = 15;

  // Header hint param used to determine if the User-Agent is mobile iAS.
  private static final String _IASW_DEVICE_HINT_PARAM = "X-Oracle-Device.Class";

  // Minimum Safari verison that supports PartialRenderingSupport
  private static final int _SAFARI_FIRST_PPR_VERSION_MAJ = 312;
  private static final int _SAFARI_FIRST_PPR_VERSION_MIN = 1;

  /**
   * Imports an Agent that was previously exported
   * with Agent.exportAgent()
   *
   * @param importedAgent String describing an Agent
   */
  public static Agent importAgent(String importedAgent) {
    // Reads the key/value form written by exportAgent. Missing or non-numeric int fields fall back
    // to the unknown constants, while a missing version stays null.
    ArrayMap agentMap = new ArrayMap(5);
    ServletRequestParameters.decodeCompoundKeyValues(importedAgent,
                                                     0,
                                                     agentMap);

    return new Impl(_getImportAgentIntParam(agentMap, _AGENT_TYPE_KEY,
                                            Agent.TYPE_BROWSER),
                    _getImportAgentIntParam(agentMap, _AGENT_APPLICATION_KEY,
                                            Agent.APPLICATION_UNKNOWN),
                    _getImportAgentParam(agentMap, _AGENT_VERSION_KEY),
                    _getImportAgentIntParam(agentMap, _AGENT_OS_KEY,
                                            Agent.OS_UNKNOWN));
  }

  /**
   * Gets the Agent for the HttpServletRequest. An attempt is made
   * to retrieve an explicitly-specified Agent from the HttpServletRequest
   * parameter map. For this attempt to succeed, the explicitly specified
   * Agent must be in the format defined by Agent.exportAgent(). Next,
   * the "User-Agent" header is checked and the "Accept" header is also
   * checked for a "wap" value (more specfically "vnd.wap.wml").
   *
   * @param request The HttpServletRequest from which to determine the
   *                appropriate Agent
   */
  public static Agent getAgent(HttpServletRequest request) {

    // Explicit Agent requested?
    String agentString = request.getParameter(AGENT_PARAM);
    // A malformed explicit agent string is ignored, and detection falls back to the request
    // headers.
    if (agentString != null)
      try {

        return importAgent(agentString);
      } catch (Throwable e) {
        // TODO: log this error.
      }

    // Give precendence to the User-Agent header, even
    // if the "wap" value is present in the Accept header.
    // This is a bit of a kludge, but it works for now

    // -but first, check to see if we can get a hint from the device
    //  that this is a mobile iAS user
    String userAgent = request.getHeader("User-Agent");

    // Agents whose User-Agent starts with "PTG" are typed from the device class hint header
    // instead of the User-Agent contents.
    if ((userAgent !=null) && (userAgent.startsWith("PTG")))
      return _getIaswAgent(userAgent, request.getHeader(_IASW_DEVICE_HINT_PARAM));

    return getAgent(userAgent, request.getHeader("Accept"));
  }

  /**
   * Gets the Agent based on the specified HTTP "User-Agent" and "Accept"
   * header values. An attempt is made it to match the specified values
   * to a known Agent based on them being supported.
   * If no match can be made, the null Agent is returned.
   *
   * @param userAgent  the HTTP "User-Agent" header value
   * @param accept the HTTP "Accept" header value
   */
  public static Agent getAgent(String userAgent, String accept) {
    // if WAP agent specified in the accept header,
    // ignore the user-agent and return a wap agent
    if (accept != null) {
      final String acceptValue = "vnd.wap.wml";
      if (accept.toLowerCase().indexOf(acceptValue) != -1)
        return _getWAPAgent(userAgent);
    }

    if (userAgent == null)
      return _getNullAgent();
    int l = userAgent.length();
    // do not change these if statements
    // they go from a unique prefix to most common name
    // since other names are substrings or unrelated
    if (userAgent.startsWith("Pixo-Browser"))
      return _getPixoAgent(userAgent);
    if (userAgent.startsWith("ICE Browser"))
      return _getIceAgent(userAgent);
    if (userAgent.indexOf("Windows CE") != -1)
      return _getPocketPCAgent(userAgent);
    if ((userAgent.indexOf("Palm") != -1) || (userAgent.indexOf("Blazer") != -1) ||
        (userAgent.indexOf("NetFront") != -1) || (userAgent.indexOf("Xiino") != -1))
      return _getPalmAgent(userAgent);
    // BlackBerry agents are only recognised here when "4." appears somewhere in the string; others
    // fall through to the later tests.
    if (userAgent.startsWith("BlackBerry") && (userAgent.indexOf("4.") != -1))
        return _getBlackBerryAgent(userAgent);
    if (userAgent.indexOf("AppleWebKit") != -1 ||userAgent.indexOf("Safari") != -1)
        return _getSafariAgent(userAgent);
    if (userAgent.indexOf("Gecko/") != -1)
      return _getGeckoAgent(userAgent);
    if (userAgent.indexOf("Opera") != -1 && userAgent.indexOf("Symbian") != -1)
      return _getOperaPdaAgent(userAgent);
    if (userAgent.startsWith("Mozilla"))
      return _getMozillaAgent(userAgent);

    // could not successfully parse request
    return _getNullAgent();
  }

  /**
   * Gets an instance of Agent for the specified Agent attributes.
   *
   * @param type the Agent type (e.g. Agent.TYPE_BROWSER)
   * @param application the Agent application (e.g. Agent.APPLICATION_NETSCAPE)
   * @param version the Agent version (e.g. "2.0")
   * @param os  the Agent operating system (e.g. Agent.OS_PALM)
   * @see oracle.cabo.share.agent.Agent
   */
  public static Agent getAgent(int type,
                               int application,
                               String version,
                               int os) {
    return new Impl(type, application, version, os);
  }

  /**
   * Merges the capabilites specified in the parameter list to the
   * Agent Capability Map. This is done without modifying the original
   * Agent instance.
   *
   * @param agent the Agent
   * @param capabilities the capabilites to be merged
   * @throws IllegalArgumentException if the specified Agent was created by
   *   a different class
   */
  public static Agent mergeCapabilities(Agent agent,
                                        Object[] capabilities) {
    // Only Impl has a mutable capability map. The agent is cloned, so the original keeps its map,
    // and the clone's map is replaced by the merged result.
    if (!(agent instanceof Impl))
      throw new IllegalArgumentException("mergeCapabilities() may only be used with Agents " +
                                         "created by this class.");

    Impl merged = (Impl)((Impl)agent).clone();
    merged.mergeCapabilities(capabilities);

    return merged;
  }

  /**
   * Returns an "unknown" Agent, ie. one that's type is
   * Agent.TYPE_BROWSER, application is
   * Agent.APPLICATION_UNKNOWN, OS is Agent.OS_UNKNOWN.
   * This Agent can be used if you want a way to set capabilities but cannot
   * generate a set of capabilities by analyzing an HTTP User-Agent and/or
   * Accept header.
   */
  public static Agent getUnknownAgent() {
    return _getNullAgent();
  }

  private static Agent _getPocketPCAgent(String userAgent) {
    int ie = userAgent.indexOf("MSIE");
    String version = null;
    if (ie > -1)
      version = _getVersion(userAgent, ie + "MSIE".length());
    return new Impl(Agent.TYPE_PDA, Agent.APPLICATION_IEXPLORER, version,
                    Agent.OS_WINDOWS);
  }

  // determine what type of device by the device class hint header
  private static Agent _getIaswAgent(String userAgent, String deviceClass) {
    int deviceType = Agent.TYPE_PDA;

    if (deviceClass != null) {
      if (deviceClass.equals("pcbrowser"))
        deviceType = Agent.TYPE_BROWSER;
      else if (deviceClass.equals("microbrowser") || deviceClass.equals("micromessenger"))
        deviceType = Agent.TYPE_PHONE;
      else if (deviceClass.equals("voice"))
        deviceType = Agent.TYPE_VOICE;
    }
    String version = _getVersion(userAgent, userAgent.indexOf('/'));
    return new Impl(deviceType, Agent.APPLICATION_PTG, version, Agent.OS_UNKNOWN);
  }

  private static Agent _getPalmNetFrontAgent(String userAgent) {
    return new Impl(Agent.TYPE_PDA, Agent.APPLICATION_NET_FRONT, null, Agent.OS_PALM);
  }

  private static Agent _getPalmAgent(String userAgent) {
    // PalmOS NetFront needs to be handled as a seperated case,
    // as do agents reporting WebPro
    if (userAgent.indexOf("WebPro") != -1 ||
        _isMinMajorVersion(userAgent, "Blazer", 3) ||
        _isMinMajorVersion(userAgent, "NetFront", 3))
      return _getPalmNetFrontAgent(userAgent);
    // all other PalmOS agents get the generic PDA capabilities
    return new Impl(Agent.TYPE_PDA, Agent.APPLICATION_UNKNOWN, null, Agent.OS_PALM);
  }

  private static Agent _getBlackBerryAgent(String userAgent) {
    String version = _getVersion(userAgent, userAgent.indexOf('/'));
    return new Impl(Agent.TYPE_PDA, Agent.APPLICATION_BLACK_BERRY, version, Agent.OS_UNKNOWN);
  }

  /**
   * True only when name occurs and the digits before the first dot of the following version are at
   * least versionMajor, e.g. ("NetFront/3.1", "NetFront", 3) is true. An empty or unparsable
   * version gives false.
   */
  private static boolean _isMinMajorVersion(String userAgent, String name, int versionMajor) {
    int index = userAgent.indexOf(name);
    if (index != -1) {
      // get the major version
      String verlRaw = _getVersion(userAgent, index + name.length());
      try {
        String verlNumber = verlRaw;
        int dotIndex = verlNumber.indexOf('.');
        if (dotIndex != -1)
          verlNumber = verlNumber.substring(0, dotIndex);
        if (Integer.valueOf(verlNumber).intValue() < versionMajor) // 3.0 or higher
          return false;
        return true;
      } catch (Exception e) {
        return false;
      }
    }
    return false;
  }

  private static Agent _getOperaPdaAgent(String userAgent) {
    return new Impl(Agent.TYPE_PDA, Agent.APPLICATION_OPERA, null, Agent.OS_SYMBIAN);
  }

  private static Agent _getIceAgent(String userAgent) {
    int iVer = userAgent.indexOf('/');
    return new Impl(Agent.TYPE_BROWSER, Agent.APPLICATION_ICE,
                    _getVersion(userAgent, iVer),
                    _getJavaOS(userAgent, iVer));
  }

  private static Agent _getPixoAgent(String userAgent) {
    return new Impl(Agent.TYPE_PHONE, Agent.APPLICATION_PIXO,
                    _getVersion(userAgent, userAgent.indexOf('/')),
                    Agent.OS_UNKNOWN);
  }

  private static Agent _getWAPAgent(String userAgent) {
    // ignore user agent (for now)
    return new Impl(Agent.TYPE_PHONE, Agent.APPLICATION_WML, null,
                    Agent.OS_UNKNOWN);
  }

  private static Agent _getGeckoAgent(String userAgent) {
    // must start with Gecko/ and mandatory (see user agent complete definition)
    int gIndex = userAgent.indexOf("Gecko/");
    // Takes the eight characters after "Gecko/" as the version, e.g. "Gecko/20030624 Netscape"
    // gives "20030624"; fewer than eight characters after the marker throws
    // StringIndexOutOfBoundsException.
    String gVersion = userAgent.substring(gIndex + 6, gIndex + 14);
     // which OS? first identifier after parenthesis
    int os = Agent.OS_UNKNOWN;
    // the following OSes are currently known: Win, Mac, Linux, Sun
    int oBrace = userAgent.indexOf('(');
    if (oBrace >= 0)
    {
      // Only text after the first '(' is searched, and the first OS name found in the order Win,
      // Mac, Linux, Sun wins.
      if (userAgent.indexOf("Win", oBrace) > 0)
        os = Agent.OS_WINDOWS;
      else if (userAgent.indexOf("Mac", oBrace) > 0)
        os = Agent.OS_MACOS;
      else if (userAgent.indexOf("Linux", oBrace) > 0)
        os = Agent.OS_LINUX;
      else if (userAgent.indexOf("Sun", oBrace) > 0)
        os = Agent.OS_SOLARIS;
    }

    return new Impl(Agent.TYPE_BROWSER, Agent.APPLICATION_GECKO, gVersion, os, userAgent);
  }

  private static Agent _getSafariAgent(String userAgent) {
    // The version is the digit run after the '/' following AppleWebKit, or after Safari when
    // AppleWebKit is absent. The OS is always reported as Mac OS.
    int start = userAgent.indexOf("AppleWebKit");
    if (start < 0)
      start = userAgent.indexOf("Safari");
    if (start >= 0)
      start = userAgent.indexOf('/', start);
    return new Impl(Agent.TYPE_BROWSER, Agent.APPLICATION_SAFARI, _getVersion(userAgent, start),
                    Agent.OS_MACOS);
  }

  private static Agent _getMozillaAgent(String userAgent) {
    int application = Agent.APPLICATION_UNKNOWN;
    int agentType = Agent.TYPE_BROWSER;
    String version = null;
    int os = Agent.OS_UNKNOWN;

    int start = userAgent.indexOf('(');
    if (start == -1) {
      application = Agent.APPLICATION_NETSCAPE;
      version = _getVersion(userAgent, userAgent.indexOf('/'));
    }
    else {
      start++; // advance to one char after the open paren
      // A "compatible" token right after the '(' marks IE-style strings. Elaine is tested only
      // when MSIE is absent, and Nokia takes Opera PDA caps even when MSIE is present.
      if (userAgent.startsWith("compatible", start)) {
        // Internet Explorer or Opera(Nokia)
        int ie = userAgent.indexOf("MSIE", start);
        // handle the Palm Elaine browser
        if (ie < 0) {
          int elaine = userAgent.indexOf("Elaine", start);
          if (elaine > 0) {
            agentType = Agent.TYPE_PDA;
            application = Agent.APPLICATION_WEB_CLIPPING;
            version = _getVersion(userAgent, elaine);
            os = Agent.OS_PALM;
          }
        }
        else if (userAgent.indexOf("Nokia", start) > 0) {
          // opera @ Nokia is IE compatibale
          agentType = Agent.TYPE_PDA;
          application = Agent.APPLICATION_OPERA;
          version = null;
          os = Agent.OS_SYMBIAN;
        }
        else {
          application = Agent.APPLICATION_IEXPLORER;
          version = _getVersion(userAgent, ie + "MSIE".length());
        }
      }
      else {
        // the version follows the '/' char after "Mozilla"
        version = _getVersion(userAgent, userAgent.indexOf('/'));
        application = Agent.APPLICATION_NETSCAPE;
      }
      // OS is set if it was not set for the other agents
      if (Agent.OS_UNKNOWN == os) {
        if (userAgent.indexOf("Win", start) > 0)
          os = Agent.OS_WINDOWS;
        else if (userAgent.indexOf("Mac", start) > 0)
          os = Agent.OS_MACOS;
        else if (userAgent.indexOf("Linux", start) > 0)
          os = Agent.OS_LINUX;
        else if (userAgent.indexOf("Sun", start) > 0)
          os = Agent.OS_SOLARIS;
      }
    }
    return new Impl(agentType, application, version, os, userAgent);
  }

  /**
   * The shared unknown agent is created lazily without synchronisation, so concurrent first calls
   * may each build one instance.
   */
  private static Agent _getNullAgent() {
    if (_sNullAgent == null)
      _sNullAgent = new Impl(Agent.TYPE_BROWSER,
                             Agent.APPLICATION_UNKNOWN,
                             null, Agent.OS_UNKNOWN);
    return _sNullAgent;
  }

  // returns the run of digits and dots that follows the char at offset
  private static String _getVersion(String o, int offset) {
    if (offset < 0)
      return null;
    int length = o.length();
    int s = offset + 1;
    for (int i = s; i < length; i++) {
      char ch = o.charAt(i);
      if ((ch != '.') && ((ch < '0') || (ch > '9')))
        // no longer appending
        return o.substring(s, i);
    }
    return o.substring(s);
  }

  private static int _getJavaOS(String o, int offset) {
    if (offset < 0)
      return Agent.OS_UNKNOWN;
    // ice browser runs on java os validate only java os reported supported for now
    if (o.regionMatches(offset, "Windows", 0, o.length() - offset))
      return Agent.OS_WINDOWS;
    return Agent.OS_UNKNOWN;
  }

  private static int _getImportAgentIntParam(ArrayMap m,
                                             String key,
                                             int defVal) {
    String value = _getImportAgentParam(m, key);
    // return the parsed value or the default
    if (key != null)
      try {
        return Integer.parseInt(value);
      } catch(NumberFormatException e) {
      }
    return defVal;
  }

  /**
   * Decoded values are String arrays; only the first value for a key is used, and a missing key
   * gives null.
   */
  private static String _getImportAgentParam(ArrayMap m,
                                             String key) {
    String [] values = (String[])m.get(key);
    if (values != null && values.length > 0)
      return values[0];
    return null;
  }

  private HttpAgents() {}

  // inner class for Agent implementation
  private static class Impl implements Agent, Cloneable {

    // base html Agent capability map values
    private static final Object[] _BASIC_HTML_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_NONE,
      Agent.CAP_ID, Boolean.TRUE,
      Agent.CAP_ACCESS_KEYS, Boolean.TRUE,
      Agent.CAP_TEXT_PRESENTATION, Boolean.FALSE,
      Agent.CAP_ADVANCED_FORMS, Boolean.FALSE,
      Agent.CAP_TABLES, Agent.TABLES_CAP_BASIC,
      Agent.CAP_FRAMES, Boolean.FALSE,
      Agent.CAP_TARGET, Boolean.FALSE,
      Agent.CAP_IFRAMES, Boolean.FALSE,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.FALSE,
      Agent.CAP_SCRIPTING_SPEED, Agent.SCRIPTING_SPEED_CAP_NONE,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_NONE,
      Agent.CAP_NAME_IDENTIFICATION, Boolean.FALSE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_ADVANCED_BUTTONS, Boolean.FALSE,
      Agent.CAP_NEEDS_CELL_PLACEHOLDERS, Boolean.TRUE,
      Agent.CAP_VALIGN, Boolean.TRUE,
      Agent.CAP_NOWRAP, Boolean.TRUE,
      Agent.CAP_IMAGE_ENCODINGS, new Integer(_BASIC_HTML_IMAGE_ENCODINGS),
      Agent.CAP_MULTIPLE_WINDOWS, Boolean.FALSE,
      Agent.CAP_NAVIGATION, Boolean.TRUE,
      Agent.CAP_EDITING, Boolean.TRUE,
      Agent.CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE, Boolean.FALSE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_NONE,
      Agent.CAP_FIELDSET, Boolean.FALSE
    } ;

    // generic html Agent capability map values
    private static final Object[] _HTML_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_LEVEL_1,
      Agent.CAP_TEXT_PRESENTATION, Boolean.TRUE,
      Agent.CAP_ADVANCED_FORMS, Boolean.TRUE,
      Agent.CAP_TABLES, Agent.TABLES_CAP_ADVANCED,
      Agent.CAP_FRAMES, Boolean.TRUE,
      Agent.CAP_TARGET, Boolean.TRUE,
      Agent.CAP_IFRAMES, Boolean.TRUE,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.TRUE,
      Agent.CAP_SCRIPTING_SPEED, Agent.SCRIPTING_SPEED_CAP_SLOW,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_EXTERNAL,
      Agent.CAP_NAME_IDENTIFICATION, Boolean.TRUE,
      Agent.CAP_ADVANCED_BUTTONS, Boolean.TRUE,
      Agent.CAP_MULTIPLE_WINDOWS, Boolean.TRUE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_SINGLE,
      Agent.CAP_CSS_BORDER_COLLAPSE, Boolean.TRUE
    } ;

    private static final Object[] _ICE_CAPS =
    {
    } ;

    // Microsoft IE capability map values
    private static final Object[] _IE_CAPS =
    {
      Agent.CAP_SCRIPTING_SPEED, Agent.SCRIPTING_SPEED_CAP_FAST,
      Agent.CAP_NEEDS_CELL_PLACEHOLDERS, Boolean.FALSE,
      Agent.CAP_IMAGE_ENCODINGS, new Integer(_IE_IMAGE_ENCODINGS),
      Agent.CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE, Boolean.TRUE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE,
      Agent.CAP_IMAGE_STRETCH, Boolean.TRUE,
      Agent.CAP_FIELDSET, Boolean.TRUE,
      Agent.CAP_AUTO_COMPLETE_FORM_ELEMENTS, Boolean.TRUE
    } ;

    // partial rendering capability map values
    private static final Object[] _PARTIAL_CAP =
    {
      Agent.CAP_PARTIAL_RENDERING, Boolean.TRUE
    } ;

    // access key support, used for Safari in partial rendering mode
    private static final Object[] _ACCESS_KEY_CAP =
    {
      Agent.CAP_ACCESS_KEYS, Boolean.TRUE
    } ;

    // Microsoft IE Mac only capability map values
    private static final Object[] _IE_MAC_CAPS =
    {
      Agent.CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE, Boolean.FALSE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE,
      Agent.CAP_NEEDS_CELL_PLACEHOLDERS, Boolean.TRUE
    } ;

    // Mozill capability map values
    private static final Object[] _MOZILLA_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_LEVEL_2,
      Agent.CAP_IMAGE_ENCODINGS, new Integer(_MOZILLA_IMAGE_ENCODINGS),
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE,
      Agent.CAP_IMAGE_STRETCH, Boolean.TRUE,
      Agent.CAP_AUTO_COMPLETE_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_FIELDSET, Boolean.TRUE
    } ;

    // Safari capability map values
    private static final Object[] _SAFARI_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_LEVEL_2,
      Agent.CAP_ACCESS_KEYS, Boolean.FALSE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE,
      Agent.CAP_IMAGE_STRETCH, Boolean.TRUE
    } ;

    // Netscape capability map values
    private static final Object[] _NETSCAPE_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_FORM,
      Agent.CAP_ID, Boolean.FALSE,
      Agent.CAP_ACCESS_KEYS, Boolean.FALSE,
      Agent.CAP_IFRAMES, Boolean.FALSE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_ADVANCED_BUTTONS, Boolean.FALSE,
      Agent.CAP_IMAGE_ENCODINGS, new Integer(_NETSCAPE_IMAGE_ENCODINGS),
      Agent.CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE, Boolean.TRUE,
      Agent.CAP_CSS_BORDER_COLLAPSE, Boolean.FALSE
    } ;

    private static final Object[] _PDA_HTML_CAPS =
    {
      Agent.CAP_ID, Boolean.FALSE,
      Agent.CAP_ACCESS_KEYS, Boolean.FALSE,
      Agent.CAP_TEXT_PRESENTATION, Boolean.TRUE,
      Agent.CAP_NAME_IDENTIFICATION, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_ADVANCED_BUTTONS, Boolean.FALSE,
      Agent.CAP_NEEDS_CELL_PLACEHOLDERS, Boolean.TRUE,
      Agent.CAP_VALIGN, Boolean.FALSE,
      Agent.CAP_CSS_BORDER_COLLAPSE, Boolean.FALSE
    } ;

    private static final Object[] _POCKET_PC_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_FORM,
      Agent.CAP_ADVANCED_FORMS, Boolean.TRUE,
      Agent.CAP_TABLES, Agent.TABLES_CAP_ADVANCED,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_WIDTH, new Integer(229),
      Agent.CAP_HEIGHT, new Integer(255),
      Agent.CAP_VALIGN, Boolean.TRUE
    } ;

    // NetFron based browser capability values
    private static final Object[] _NET_FRONT_CAPS =
    {
      Agent.CAP_ID, Boolean.TRUE,
      Agent.CAP_DOM, Agent.DOM_CAP_FORM,
      Agent.CAP_ADVANCED_FORMS, Boolean.TRUE,
      Agent.CAP_TABLES, Agent.TABLES_CAP_ADVANCED,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_WIDTH, new Integer(229),
      Agent.CAP_HEIGHT, new Integer(255),
      Agent.CAP_VALIGN, Boolean.TRUE,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_EXTERNAL,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE
    } ;

    // Opera is IE friendly on PDAs and smart phones, it is however a seperate case
    private static final Object[] _OPERA_PDA_CAPS =
    {
      Agent.CAP_ID, Boolean.TRUE,
      Agent.CAP_DOM, Agent.DOM_CAP_FORM,
      Agent.CAP_ADVANCED_FORMS, Boolean.TRUE,
      Agent.CAP_TABLES, Agent.TABLES_CAP_ADVANCED,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_WIDTH, new Integer(176),
      Agent.CAP_HEIGHT, new Integer(208),
      Agent.CAP_VALIGN, Boolean.TRUE,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_EXTERNAL,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE
    } ;

    private static final Object[] _POCKET_PC_03_CAPS =
    {
      Agent.CAP_ID, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.TRUE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_MULTIPLE,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_EXTERNAL
    } ;


    private static final Object[] _PQA_CAPS =
    {
      Agent.CAP_TABLES, Agent.TABLES_CAP_ADVANCED_ATTRS,
      Agent.CAP_VALIGN, Boolean.FALSE,
      Agent.CAP_WIDTH, new Integer(153),
      Agent.CAP_HEIGHT, new Integer(144)
    } ;

    private static final Object[] _WML_CAPS =
    {
    } ;

    private static final Object[] _PIXO_CAPS =
    {
      Agent.CAP_VALIGN, Boolean.TRUE
    } ;

    private static final Object[] _BLACK_BERRY_CAPS =
    {
      Agent.CAP_DOM, Agent.DOM_CAP_FORM,
      Agent.CAP_ADVANCED_FORMS, Boolean.FALSE,
      Agent.CAP_ACCESS_KEYS, Boolean.TRUE,
      Agent.CAP_INTRINSIC_EVENTS, Boolean.TRUE,
      Agent.CAP_ALT_RENDERS_TOOLTIP_ON_IMAGE, Boolean.TRUE,
      Agent.CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_READONLY_FORM_ELEMENTS, Boolean.FALSE,
      Agent.CAP_CSS_SELECTORS, Agent.SELECTORS_SINGLE,
      Agent.CAP_STYLE_ATTRIBUTES, Agent.STYLES_EXTERNAL,
      Agent.CAP_FIELDSET, Boolean.TRUE,
      Agent.CAP_IMAGE_ENCODINGS, new Integer(_BLACK_BERRY_IMAGE_ENCODINGS)
    };

    // capmaps shared among Agent instances
    private static CapabilityMap _sBasicHtmlCaps;
    private static CapabilityMap _sGenericHtmlCaps;
    private static CapabilityMap _sGenericPdaHtmlCaps;
    private static CapabilityMap _sNetscapeCaps;
    private static CapabilityMap _sIECaps;
    private static CapabilityMap _sIE55WinCaps;
    private static CapabilityMap _sIEMacCaps;
    private static CapabilityMap _sSafariCaps;
    private static CapabilityMap _sSafariPartialCaps;
    private static CapabilityMap _sICECaps;
    private static CapabilityMap _sMozillaCaps;
    private static CapabilityMap _sMozillaPartialCaps;
    private static CapabilityMap _sPocketPCCaps;
    private static CapabilityMap _sPocketPC03Caps;
    private static CapabilityMap _sNetFrontCaps;
    private static CapabilityMap _sOperaPdaCaps;
    private static CapabilityMap _sPqaCaps;
    private static CapabilityMap _sWMLCaps;
    private static CapabilityMap _sPixoCaps;
    private static CapabilityMap _sBlackBerryCaps;

    private final int _type;
    private final int _application;
    private final int _major;
    private final int _os;
    private final String _version;

    // the Capability Map for this Agent instance
    private CapabilityMap _capMap;

    // create an Agent with specified parameters; the parameters are validated
    // and the capability map is chosen from the agent type and application
    public Impl(int type, int application, String version, int os) {
      this(type, application, version, os, null);
    }

    /**
     * The capability map is chosen from type and application, and an unknown combination throws
     * IllegalArgumentException. For Gecko the version string is kept as given but the major
     * version is forced to 1, because the Gecko token holds a build date.
     */
    public Impl(int type, int application, String version, int os, String userAgent) {
      // Gecko versions are build dates, not version numbers
      double minorVersion;
      if (Agent.APPLICATION_GECKO == application) {
        minorVersion = 1;
        _major = 1;
      }
      else {
        minorVersion = _getMajorMinorVersion(version);
        _major = (int)minorVersion;
      }


      // setup the default capability settings for this agent
      if (type == Agent.TYPE_PHONE) {
        // phone
        switch (application) {
          case Agent.APPLICATION_PIXO:
            _capMap = _getPixoCapMap();
            break;
          case Agent.APPLICATION_WML:
            _capMap = _getWMLCapMap();
            break;
          case Agent.APPLICATION_PTG:
            _capMap = _getWMLCapMap();
            break;
          // APPLICATION_SIMPLE_RESULT is treated like the WML microbrowser.
          case Agent.APPLICATION_SIMPLE_RESULT:
            _capMap = _getWMLCapMap();
            break;
          default:
            throw new IllegalArgumentException("Unknown phone Agent application type:" +
                                               application);
        }
      }
      else if (type == Agent.TYPE_BROWSER) {
        // web broweser
        switch (application) {
          case Agent.APPLICATION_IEXPLORER:
            // minorVersion holds major plus fraction, so "5.5" gives 5.5 and "6.0" gives 6.0; only
            // Windows builds at or above 5.5 receive the partial rendering capability.
            if ((os == Agent.OS_WINDOWS) && (minorVersion >= 5.5))
              _capMap = _getIE55WinCapMap();
            else if (os == Agent.OS_MACOS)
              _capMap = _getIEMacCapMap();
            else
              _capMap = _getIECapMap();
            break;
          case Agent.APPLICATION_ICE:
            _capMap = _getICECapMap();
            break;
          case Agent.APPLICATION_NETSCAPE:
            // Netscape 5 and later is relabelled as an unknown browser and deliberately falls
            // through to the generic HTML map; the relabelled application is what gets stored in
            // _application.
            if (_major < 5) {
              _capMap = _getNetscapeCapMap();
              break;
            }
            else {
              application = Agent.APPLICATION_UNKNOWN;
            }
            // fall through otherwise
          case Agent.APPLICATION_PTG:
          case Agent.APPLICATION_UNKNOWN:
            _capMap = _getGenericHtmlCapMap();
            break;
          case Agent.APPLICATION_GECKO:
            application = Agent.APPLICATION_GECKO;
            _capMap = _supportsMozillaPartial(userAgent) ? _getMozillaPartialCapMap() :
                                                           _getMozillaCapMap();
            break;
          case Agent.APPLICATION_SAFARI:
            _capMap = _supportsSafariPartial(version) ? _getSafariPartialCapMap() :
                                                        _getSafariCapMap();
            break;
          default:
            throw new IllegalArgumentException("Unknown browser Agent application type:" +
                                               application);
        }
      }
      else if (type == Agent.TYPE_PDA) {
        // pda
        switch (application) {
          case Agent.APPLICATION_IEXPLORER:
            // Pocket PC IE versions starting with "4" get the additional PC03 capabilities.
            if (version != null && version.startsWith("4"))
              _capMap = _getPocketPC03CapMap();
            else
              _capMap = _getPocketPCCapMap();
            break;
          case Agent.APPLICATION_BLACK_BERRY:
            _capMap = _getBlackBerryCapMap();
            break;
          case Agent.APPLICATION_WEB_CLIPPING:
            _capMap = _getPqaCapMap();
            break;
          case Agent.APPLICATION_UNKNOWN:
            _capMap = _getGenericPdaHtmlCapMap();
            break;
          case Agent.APPLICATION_PTG:
            _capMap = _getWMLCapMap();
            break;
          case Agent.APPLICATION_NET_FRONT:
            _capMap = _getNetFrontCapMap();
            break;
          case Agent.APPLICATION_OPERA:
            _capMap = _getOperaCapMap();
            break;
          default:
            throw new IllegalArgumentException("Unknown PDA Agent application type:" +
                                               application);
        }
      }
      else if (type == Agent.TYPE_VOICE) {
        // voice
        switch (application) {
          case Agent.APPLICATION_PTG:
            _capMap = _getWMLCapMap();
            break;
          default:
            throw new IllegalArgumentException("Unknown Voice Agent application type:" +
                                               application);
          
        }
      }
      else
        throw new IllegalArgumentException("Unknown agent type:" + type);

      // set the final instance values
      _application = application;
      _type = type;
      _version = version;
      _os = os;
    }

    // implement Agent
    public int getAgentType() {
      return _type;
    }

    public int getAgentApplication() {
      return _application;
    }

    public int getAgentMajorVersion() {
      return _major;
    }

    public String getAgentVersion() {
      return _version;
    }

    public int getAgentOS() {
      return _os;
    }

    /**
     * Writes the four fields as key/value pairs that importAgent reads back. The final argument is
     * a size hint for the encoded string.
     */
    public String exportAgent() {
      String[] params = { _AGENT_TYPE_KEY,
                          IntegerUtils.getString(getAgentType()),
                          _AGENT_APPLICATION_KEY,
                          IntegerUtils.getString(getAgentApplication()),
                          _AGENT_VERSION_KEY,
                          getAgentVersion(),
                          _AGENT_OS_KEY,
                          IntegerUtils.getString(getAgentOS()) };
      return ServletRequestParameters.encodeCompoundKeyValues(null,
                                                              new ArrayEnumeration(params),
                                                              /* Length of one key
                                                                 value pair string */
                                                              4*5);
    }

    public String toString() {
      // Build a debug string eg. "Agent[Browser,NetScape 4,MS Windows]
      StringBuffer toString = new StringBuffer("Agent[");

      String type = "unknown";
      switch( _type ) {
        case Agent.TYPE_BROWSER:
          type = "browser";
          break;
        case Agent.TYPE_PHONE:
          type = "phone";
          break;
        case Agent.TYPE_PDA:
          type = "pda";
          break;
        case Agent.TYPE_VOICE:
          type = "voice";
          break;
      }
      toString.append(type);

      toString.append(",");

      String application = "Unknown";
      switch( _application ) {
        case Agent.APPLICATION_NETSCAPE:
          application = "Netscape";
          break;
        case Agent.APPLICATION_IEXPLORER:
          application = "Internet Explorer";
          break;
        case Agent.APPLICATION_GECKO:
          application = "Gecko";
          break;
        case Agent.APPLICATION_ICE:
          application = "ICE Browser";
          break;
        case Agent.APPLICATION_WEB_CLIPPING:
          application = "Web Clipping";
          break;
        case Agent.APPLICATION_PIXO:
          application = "Pixo Microbrowser";
          break;
        case Agent.APPLICATION_WML:
          application = "WML Microbrowser";
          break;
        case Agent.APPLICATION_BLACK_BERRY:
          application = "BlackBerry Browser";
          break;
        case Agent.APPLICATION_PTG:
          application = "iAS Wireless (PTG)";
          break;
        case Agent.APPLICATION_SAFARI:
          application = "Safari";
          break;
      }

      toString.append(application);

      if (_version != null) {
        toString.append(' ');
        toString.append(_version);
      }

      toString.append(',');

      String os = "Unknown OS";
      switch( _os ) {
        case Agent.OS_WINDOWS:
          os = "MS Windows";
          break;
        case Agent.OS_MACOS:
          os = "MacOS";
          break;
        case Agent.OS_LINUX:
          os = "Linux";
          break;
        case Agent.OS_PALM:
          os = "Palm";
          break;
      }

      toString.append(os);

      toString.append(']');

      return new String(toString);
    }

    /**
     * Equality compares type, application, OS and version string, but not the capability map; a
     * clone with merged capabilities therefore equals its source.
     */
    public boolean equals(Object o)
    {
      if (!(o instanceof Agent)) {
        return false;
      }

      Agent a = ((Agent)o);

      String version = a.getAgentVersion();
      if ((_version == null && version != null) ||
          (_version != null && !_version.equals(version))) {
        return false;
      }

      return
        (_type == a.getAgentType()) &&
        (_application == a.getAgentApplication()) &&
        (_os == a.getAgentOS());
    }

    public int hashCode()
    {
      // Packs type, application and OS into separate byte positions together with the major
      // version; agents that are equal share version strings and so share majors.
      return (_type << 24) ^ (_application << 16) ^ (_os << 8) ^ _major;
    }

    /**
     * @return Returns a shallow clone of the object. This method only returns
     *         null if <code>super.clone()</code> throws a
     *         <code>CloneNotSupportedException</code>, which it does not.
     */
    public Object clone()
    {
      try {
        return super.clone();
      }
      catch (CloneNotSupportedException e) {
      }
      return null;
    }

    /**
     * Queries the capabilities of this agent.
     *
     * @param key
     */
    public Object getCapability(AgentCapabilityKey key) {
      return _capMap.getCapability(key);
    }

    /**
     * Merges a set of capabilities into the capabilities of this agent.
     *
     * @param capabilities
     */
    public void mergeCapabilities(Object[] capabilities) {
      // The merged map is assigned to this instance only, so shared static maps are not changed in
      // place. After a shallow clone, this is what keeps the source agent unaffected.
      _capMap = _capMap.merge(capabilities);
    }

    /**
     * Returns the major + '.' + minor version of this Agent if the agent
     * version is of that format. Otherwise returns the version as the whole
     * number.
     *
     * Returns 0 if the version is malformed (eg, null).
     */
    private static double _getMajorMinorVersion(String version) {
      if (version == null)
      {
        return 0;
      }

      double number = 0;
      double decimalFactor = 10;
      boolean inDecimal = false;

      int versionLength = version.length();
      for (int i=0; i < versionLength; ++i)
      {
        char ch = version.charAt(i);
        if (ch >= '0' && ch <= '9')
        {
          // Digits after the dot are scaled by 1/10, 1/100 and so on, so "5.25" accumulates 5 +
          // 0.2 + 0.05.
          double op = (ch - '0');
          if (inDecimal)
          {
            op /= decimalFactor;
            decimalFactor *= 10;
          }
          else
          {
            number *= 10;
          }
          number += op;
        }
        else if (!inDecimal && ch == '.')
        {
          inDecimal = true;
        }
        else
        {
          return number;
        }
      }

      return number;
    }

    // gets the CapbailityMap singleton for the generic HTML microbrowser
    private static CapabilityMap _getBasicHTMLCapMap() {
      // Nothing in this class calls this getter.
      if (_sBasicHtmlCaps == null)
        _sBasicHtmlCaps = new CapabilityMap(new Object[][] { _BASIC_HTML_CAPS});
      return _sBasicHtmlCaps;
    }

    // gets the CapbailityMap singleton for the generic HTML microbrowser
    private static CapabilityMap _getGenericHtmlCapMap() {
      if (_sGenericHtmlCaps == null)
        _sGenericHtmlCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS});
      return _sGenericHtmlCaps;
    }

    // gets the CapbailityMap singleton for the Netscape
    private static CapabilityMap _getNetscapeCapMap() {
      if (_sNetscapeCaps == null)
        _sNetscapeCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS, _NETSCAPE_CAPS});
      return _sNetscapeCaps;
    }

    // gets the CapbailityMap singleton for ICE Browser
    private static CapabilityMap _getICECapMap() {
      if (_sICECaps == null)
        _sICECaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS, _ICE_CAPS});
      return _sICECaps;
    }

    // gets the CapbailityMap singleton for IE
    private static CapabilityMap _getIECapMap() {
      if (_sIECaps == null)
        _sIECaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS, _IE_CAPS});
      return _sIECaps;
    }

    // gets the CapbailityMap singleton for IE 5.5 and later on Windows
    private static CapabilityMap _getIE55WinCapMap() {
      if (_sIE55WinCaps == null)
        _sIE55WinCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS,
                                                          _IE_CAPS, _PARTIAL_CAP});
      return _sIE55WinCaps;
    }

    // gets the CapbailityMap singleton for IE on a Mac
    private static CapabilityMap _getIEMacCapMap() {
      if (_sIEMacCaps == null)
        _sIEMacCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS,
                                                        _IE_CAPS, _IE_MAC_CAPS});
      return _sIEMacCaps;
    }

    // gets the CapbailityMap singleton for Safari
    private static CapabilityMap _getSafariCapMap() {
      if (_sSafariCaps == null)
        _sSafariCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS,
                                                         _SAFARI_CAPS});
      return _sSafariCaps;
    }

    // gets the CapbailityMap singleton for Safari in partial rendering mode
    private static CapabilityMap _getSafariPartialCapMap() {
      if (_sSafariPartialCaps == null)
        _sSafariPartialCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS,
                                                                _SAFARI_CAPS, _PARTIAL_CAP, _ACCESS_KEY_CAP});
      return _sSafariPartialCaps;
    }

    // gets the CapbailityMap singleton for Mozilla
    private static CapabilityMap _getMozillaCapMap() {
      if (_sMozillaCaps == null)
        _sMozillaCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS, _MOZILLA_CAPS});
      return _sMozillaCaps;
    }

    // gets the CapbailityMap singleton for Mozilla in partial rendering mode
    private static CapabilityMap _getMozillaPartialCapMap() {
      if (_sMozillaPartialCaps == null)
        _sMozillaPartialCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _HTML_CAPS,
                                                                 _MOZILLA_CAPS, _PARTIAL_CAP});
      return _sMozillaPartialCaps;
    }

    // supports partial rendering support
    // determine if the Safari build is one that is known to support
    // partial rendering
    private static boolean _supportsSafariPartial(String version) {
      if (version == null) {
        return false;
      }
      int majorVersionDot = version.indexOf(".");
      int majorVersion;
      try {
        majorVersion = Integer.parseInt((majorVersionDot < 0)?
                                        version:version.substring(0, majorVersionDot));
      }
      catch (NumberFormatException e) {
        return false;
      }
      if (majorVersion == _SAFARI_FIRST_PPR_VERSION_MAJ) {
        if (majorVersionDot < 0) {
          return false;
        }
        int minorVersionDot = version.indexOf(".", majorVersionDot + 1);
        if (minorVersionDot < 0) {
          minorVersionDot = version.length();
        }
        int minorVersion;
        try {
          minorVersion =
            Integer.parseInt(version.substring(majorVersionDot + 1,
                                               minorVersionDot));
        }
        catch (NumberFormatException e) {
          return false;
        }
        return (minorVersion >= _SAFARI_FIRST_PPR_VERSION_MIN);
      }
      return (majorVersion > _SAFARI_FIRST_PPR_VERSION_MAJ);
    }

    // check to see that Mozilla supports partial rendering in the specific build
    // Only supports v9.7 and greater
    private static boolean _supportsMozillaPartial(String userAgent) {
      if (userAgent == null)
        return false;
      int index = userAgent.indexOf("rv:0.");
      if (index == -1)
        return true;
      // "rv:0." is five characters, so offset index+4 points at the '.' and _getVersion starts one
      // past it: "rv:0.9.8)" yields "9.8", which is compared as 9.8 >= 9.7. Any agent without
      // "rv:0." counts as supporting partial rendering.
      double mozillaVersion = _getMajorMinorVersion(_getVersion(userAgent, index+4));
      return (mozillaVersion >= 9.7);
    }

    // gets the CapbailityMap singleton for the generic PDA HTML microbrowser
    private static CapabilityMap _getGenericPdaHtmlCapMap() {
      if (_sGenericPdaHtmlCaps == null)
        _sGenericPdaHtmlCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS});
      return _sGenericPdaHtmlCaps;
    }

    // gets the CapbailityMap singleton for Microsoft's Pocket PC
    private static CapabilityMap _getPocketPCCapMap() {
      if (_sPocketPCCaps == null)
        _sPocketPCCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS,
                                                           _POCKET_PC_CAPS});
      return _sPocketPCCaps;
    }
    // gets the CapbailityMap singleton for Microsoft's Pocket PC with IE version 4
    private static CapabilityMap _getPocketPC03CapMap() {
      if (_sPocketPC03Caps == null)
        _sPocketPC03Caps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS,
                                                             _POCKET_PC_CAPS, _POCKET_PC_03_CAPS});
      return _sPocketPC03Caps;
    }

    private static CapabilityMap _getNetFrontCapMap() {
      if (_sNetFrontCaps == null)
        _sNetFrontCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS,
                                                           _NET_FRONT_CAPS});
      return _sNetFrontCaps;
    }

    private static CapabilityMap _getOperaCapMap() {
      if (_sOperaPdaCaps == null)
        _sOperaPdaCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS,
                                                           _OPERA_PDA_CAPS});
      return _sOperaPdaCaps;
    }

    private static CapabilityMap _getPqaCapMap() {
      if (_sPqaCaps == null)
        _sPqaCaps = new CapabilityMap(new Object[][] {_BASIC_HTML_CAPS, _PDA_HTML_CAPS, _PQA_CAPS});
      return _sPqaCaps;
    }

    /**
     * WML, PTG and voice agents do not layer _BASIC_HTML_CAPS, so keys set only in that array are
     * absent from their maps.
     */
    private static CapabilityMap _getWMLCapMap() {
      if (_sWMLCaps == null)
        _sWMLCaps = new CapabilityMap(new Object[][] {_PDA_HTML_CAPS, _WML_CAPS});
      return _sWMLCaps;
    }

    private static CapabilityMap _getPixoCapMap() {
      if (_sPixoCaps == null)
        _sPixoCaps = new CapabilityMap(new Object[][] {_PDA_HTML_CAPS, _PIXO_CAPS});
      return _sPixoCaps;
    }

    private static CapabilityMap _getBlackBerryCapMap() {
      if (_sBlackBerryCaps == null)
        _sBlackBerryCaps = new CapabilityMap(new Object[][]{_BASIC_HTML_CAPS,
                                                            _PDA_HTML_CAPS,
                                                            _BLACK_BERRY_CAPS});

      return _sBlackBerryCaps;
    }
  }
}
