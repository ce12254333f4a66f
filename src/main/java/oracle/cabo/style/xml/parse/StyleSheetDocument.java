/*
 * Resolution happens lazily, once for each context name, and is cached. A Resolver orders the
 * applying sheets by specificity and gathers each style's entries under one key per selector or
 * name. A name that is given together with a selector becomes an alias of that selector's key. It
 * then resolves every key, recursing through includes, with memoization and cycle detection.
 * Lookups by name follow the alias String to the selector's StyleNode.
 */
package oracle.cabo.style.xml.parse;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.util.NameUtils;

/**
 * A parsed XSS document: style sheets whose styles are resolved for a
 * style context.  The sheets that apply to the context are merged, the
 * more specific ones (restricted by more of locale, direction, browser,
 * version, platform) and, among equals, the later ones overriding; then
 * included styles, properties and values are filled in.
 */
public class StyleSheetDocument
{
  /**
   * Creates a document of the style sheets (none if null).
   */
  public StyleSheetDocument(StyleSheetNode[] styleSheets,
                            String documentVersion)
  {
    // An empty array stands in for null, so the resolver's loops need no null check.
    _styleSheets = (styleSheets == null)
                     ? new StyleSheetNode[0] : styleSheets;
    _documentVersion = documentVersion;
  }

  /**
   * Returns the style sheets in document order.
   */
  public StyleSheetNode[] getStyleSheets()
  {
    return _styleSheets;
  }

  /**
   * Returns the document version, or null.
   */
  public String getDocumentVersion()
  {
    return _documentVersion;
  }

  /**
   * Returns the styles that have a selector, resolved for the context,
   * as StyleNodes in document order.
   */
  public Enumeration getStyles(StyleContext context)
  {
    Vector styles = new Vector();
    Iterator nodes = _getResolved(context).values().iterator();
    while (nodes.hasNext())
    {
      Object node = nodes.next();
      // This filter drops alias entries (their values are Strings), styles that failed to resolve
      // (null) and name-only styles. What remains follows the first-appearance order of the keys.
      if ((node instanceof StyleNode) &&
          (((StyleNode)node).getSelector() != null))
        styles.addElement(node);
    }

    return styles.elements();
  }

  /**
   * Returns the style of the selector resolved for the context, or null.
   */
  public Style getStyleBySelector(StyleContext context, String selector)
  {
    return (Style)_getResolved(context).get(_SELECTOR_KEY + selector);
  }

  /**
   * Returns the style of the name resolved for the context, or null.
   */
  public Style getStyleByName(StyleContext context, String name)
  {
    Map resolved = _getResolved(context);
    Object key = resolved.get(_NAME_KEY + name);
    // When a name was given together with a selector, "n:" plus the name maps to that selector's
    // key. For example, name="A" selector=".a" gives "n:A" → "s:.a" → StyleNode.
    return (Style)((key instanceof String) ? resolved.get(key) : key);
  }

  // Key to StyleNode, in document order; a name that a selector style
  // also has maps to the selector's key
  private synchronized Map _getResolved(StyleContext context)
  {
    // Contexts with the same locale, direction, browser, major version and platform share one
    // cached result. The method is synchronized, which guards the HashMap and keeps each name from
    // being resolved twice.
    String contextName = NameUtils.getContextName(context);
    Map resolved = (Map)_resolvedByContext.get(contextName);
    if (resolved == null)
    {
      resolved = new Resolver(context, _styleSheets).resolve();
      _resolvedByContext.put(contextName, resolved);
    }

    return resolved;
  }

  private static final class Resolver
  {
    Resolver(StyleContext context, StyleSheetNode[] sheets)
    {
      _context = context;

      // Stable order by specificity, so later sheets win among equals
      List applying = new ArrayList();
      // The loop is stable within each specificity level, so later entries override earlier ones.
      // For example, sheets A(2), B(0) and C(2) are taken in the order B, A, C. Sheets whose
      // specificity falls outside 0 to 5 are left out.
      for (int specificity = 0; specificity <= 5; specificity++)
        for (int i = 0; i < sheets.length; i++)
          if (sheets[i].__getSpecificity(context) == specificity)
            applying.add(sheets[i]);

      for (int i = 0; i < applying.size(); i++)
      {
        StyleNode[] styles = ((StyleSheetNode)applying.get(i)).__getStyles();
        for (int j = 0; j < styles.length; j++)
        {
          String name = styles[j].getName();
          String selector = styles[j].getSelector();
          String key = _getKey(name, selector);
          List entries = (List)_entries.get(key);
          // The first appearance of a key fixes the name and selector that its resolved StyleNode
          // carries; later styles with the same key only add entries.
          if (entries == null)
          {
            entries = new ArrayList();
            _entries.put(key, entries);
            _names.put(key, new String[] { name, selector });
          }

          // Entries gathered so far under the name alone move to the selector's list, and the name
          // key is dropped so it is not resolved on its own. Later name-only styles reach the
          // selector key through the alias in _getKey. For example, "n:A" [color] followed by
          // name="A" selector=".a" [font] gives "s:.a" [color, font].
          if ((name != null) && (selector != null))
          {
            List named = (List)_entries.remove(_NAME_KEY + name);
            if (named != null)
              entries.addAll(named);
            _aliases.put(_NAME_KEY + name, key);
          }

          // Entries are appended in order, so when the same property name appears again, the later
          // value overwrites the earlier one during resolution.
          Object[] parsed = styles[j].__getEntries();
          for (int k = 0; k < parsed.length; k++)
            entries.add(parsed[k]);
        }
      }
    }

    Map resolve()
    {
      Map result = new LinkedHashMap();
      Iterator keys = _entries.keySet().iterator();
      while (keys.hasNext())
      {
        Object key = keys.next();
        result.put(key, _resolve((String)key));
      }

      // Aliases are added after the StyleNodes, as String values that getStyleByName follows and
      // getStyles skips.
      result.putAll(_aliases);
      return result;
    }

    private StyleNode _resolve(String key)
    {
      // Memoized, so a style that is included many times is resolved only once.
      StyleNode node = (StyleNode)_resolved.get(key);
      if (node != null)
        return node;

      List entries = (List)_entries.get(key);
      if (entries == null)
      {
        // substring(2) drops the two-character "s:" or "n:" prefix; a null return makes the
        // including style skip this include.
        _context.getErrorLog().logMessage("No style " + key.substring(2));
        return null;
      }

      // _resolving holds the keys on the current include path. If A includes B and B includes A,
      // the inner A returns null, and B is resolved and cached without A's properties.
      if (!_resolving.add(key))
      {
        _context.getErrorLog().logMessage("Circular include of style " +
                                          key.substring(2));
        return null;
      }

      // Entries are applied in order, so whatever comes later wins: a property can override an
      // included one, and the other way round.
      ArrayMap properties = new ArrayMap();
      for (int i = 0; i < entries.size(); i++)
      {
        Object entry = entries.get(i);
        if (entry instanceof PropertyNode)
        {
          PropertyNode property = (PropertyNode)entry;
          properties.put(property.name, _getValue(property.parts));
          continue;
        }

        IncludeNode include = (IncludeNode)entry;
        StyleNode included = _resolve(_getKey(include.name, include.selector));
        if (included == null)
          continue;

        // With no propertyName, every property of the included style is copied. Otherwise only
        // that one is copied, renamed by localPropertyName; if the included style lacks it, the
        // existing value is kept.
        if (include.propertyName == null)
        {
          Enumeration names = included.getPropertyNames();
          while (names.hasMoreElements())
          {
            String name = (String)names.nextElement();
            properties.put(name, included.getProperty(name));
          }
        }
        else if (included.getProperty(include.propertyName) != null)
        {
          properties.put((include.localPropertyName == null)
                           ? include.propertyName : include.localPropertyName,
                         included.getProperty(include.propertyName));
        }
      }

      // The key leaves the path before it is cached, so other styles can still include it without
      // a false cycle report.
      _resolving.remove(key);
      String[] names = (String[])_names.get(key);
      node = new StyleNode(names[0], names[1], null, properties);
      _resolved.put(key, node);
      return node;
    }

    private String _getValue(Object[] parts)
    {
      // The parts are trimmed and joined with single spaces; a null part (from a missing style or
      // property) adds nothing. For example, "1px " plus an included "solid" plus null gives "1px
      // solid".
      StringBuffer value = new StringBuffer();
      for (int i = 0; i < parts.length; i++)
      {
        String part;
        if (parts[i] instanceof IncludeNode)
        {
          IncludeNode include = (IncludeNode)parts[i];
          StyleNode included = _resolve(_getKey(include.name, include.selector));
          part = (included == null)
                   ? null : included.getProperty(include.propertyName);
        }
        else
          part = (String)parts[i];

        if (part != null)
        {
          if (value.length() > 0)
            value.append(' ');
          value.append(part.trim());
        }
      }

      return value.toString();
    }

    private String _getKey(String name, String selector)
    {
      // A selector always decides the key; a bare name follows an alias, but only one that exists
      // at the time of the call.
      if (selector != null)
        return _SELECTOR_KEY + selector;

      String alias = (String)_aliases.get(_NAME_KEY + name);
      return (alias != null) ? alias : _NAME_KEY + name;
    }

    private final StyleContext _context;
    /**
     * Insertion order here fixes both the order in which keys are resolved and the order that
     * getStyles returns.
     */
    private final Map _entries = new LinkedHashMap();
    private final Map _names = new HashMap();
    private final Map _aliases = new HashMap();
    private final Map _resolved = new HashMap();
    private final HashSet _resolving = new HashSet();
  }

  private final StyleSheetNode[] _styleSheets;
  private final String _documentVersion;
  /**
   * Maps a context name to its resolved map; only the synchronized _getResolved touches it.
   */
  private final HashMap _resolvedByContext = new HashMap();

  /**
   * Both prefixes are two characters long, which the substring(2) in the error messages relies on;
   * they keep names and selectors apart in one map.
   */
  private static final String _SELECTOR_KEY = "s:";
  private static final String _NAME_KEY = "n:";
}
