/*
 * Builds a LookAndFeelExtension from a look-and-feel element. startElement reads the id, family,
 * optional style sheet name and optional base look and feel. Child elements named renderers, icons
 * or bundles in the same namespace go to the parsers the context gives for their node types, and
 * addCompletedChild gathers what those parsers return. endElement then creates the extension and
 * registers each gathered renderer, icon and bundle on it.
 */
package oracle.cabo.ui.laf.xml.parse;

import java.util.ArrayList;
import java.util.Enumeration;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelExtension;
import oracle.cabo.ui.laf.xml.LookAndFeelUtils;
import oracle.cabo.ui.laf.xml.XMLConstants;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * LookAndFeelExtensionParser creates a LookAndFeel, and registers
 * renderers.
 */
public class LookAndFeelExtensionParser extends BaseNodeParser
                                        implements XMLConstants
{
  public void startElement(ParseContext context,
                           String namespaceURI,
                           String localName,
                           Attributes atts)
    throws SAXParseException
  {
    // Stored so that startChildElement accepts only children in the same namespace as this
    // element.
    _namespace = namespaceURI;
    _id = getRequiredAttribute(context, atts, "id");
    _family = getRequiredAttribute(context, atts, "family");
    _styleSheetName = atts.getValue("style-sheet-name");

    String baseName = atts.getValue("extends");
    if (baseName != null)
    {
      // The base id is looked up in the LookAndFeelManager stored as a property of the parse
      // context. An unknown id is logged as an error, and parsing goes on with a null base.
      _baseLAF = LookAndFeelUtils.getLookAndFeel(context, baseName);
      if (_baseLAF == null)
        logError(context, _UNKNOWN_BASE_LAF_ERROR + baseName, null);
    }
  }


  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI,
                                      String localName,
                                      Attributes atts)
    throws SAXParseException
  {
    // Only handle things in our namespace
    if (!namespaceURI.equals(_namespace))
      return null;

    Class desiredClass = null;
    if ("renderers".equals(localName))
    {
      desiredClass = RenderersNode.class;
    }
    else if ("icons".equals(localName))
    {
      desiredClass = IconNode[].class;
    }
    else if ("bundles".equals (localName))
    {
      desiredClass = BundleNode[].class;
    }

    // Any other element name leaves desiredClass null, so such children get no parser here.
    if (desiredClass != null)
      return context.getParser(desiredClass, namespaceURI, localName);

    return null;
  }

  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object childNode)
    throws SAXParseException
  {
    // Icons and bundles arrive as arrays and are flattened into one list each, so several icons or
    // bundles elements add up. Renderers nodes are kept whole because their facet lists are
    // applied in endElement.
    if (childNode instanceof RenderersNode)
      _renderersNodes.add(childNode);
    else if (childNode instanceof IconNode[])
      _addToArrayList(_icons, (Object[])childNode);
    else if (childNode instanceof BundleNode[])
      _addToArrayList(_bundles, (Object[])childNode);
  }


  public Object endElement(ParseContext context, 
                           String namespaceURI, 
                           String localName)
    throws SAXParseException
  {
    // The extension is created only here, after every child has been gathered. _id and _family are
    // passed exactly as read, with no null check.
    LookAndFeelExtension laf = new LookAndFeelExtension(_baseLAF, _id,
                                                        _family);

    if (_styleSheetName != null)
      laf.setStyleSheetName(_styleSheetName);

    // Register all of the collected renderers
    for (int i = 0; i < _renderersNodes.size(); i++)
      _registerRenderers(laf, (RenderersNode) _renderersNodes.get(i));

    // Register all of the icons
    for (int i = 0; i < _icons.size (); ++i)
    {
      IconNode iconNode = (IconNode)_icons.get (i);
      laf.registerIcon (iconNode.getIconNamespace (),
                        iconNode.getIconName (),
                        iconNode.getIcon ());
    }
    
    // Register all of the bundles
    for(int i = 0; i < _bundles.size(); i++) {
      BundleNode bundle = (BundleNode)_bundles.get(i);
      laf.registerBundle(bundle.getBundleNamespace(),
                         bundle.getBundleName());
    }

    return laf;
  }



  /**
   * Filled by addCompletedChild and read only in endElement.
   */
  private ArrayList _renderersNodes = new ArrayList();
  private ArrayList _icons = new ArrayList ();
  private ArrayList _bundles = new ArrayList ();

  private String _namespace;
  private String _id;
  private String _family;
  private String _styleSheetName;
  private LookAndFeel _baseLAF;


  // Register the renderers listed in the RenderersNode with
  // the appropriate LookAndFeel facets
  private static void _registerRenderers(LookAndFeelExtension laf,
                                         RenderersNode renderersNode)
  {
    // Get the facets
    Enumeration facets = renderersNode.getFacets();

    // Register all facets if none are specified
    if (facets == null)
      facets = laf.getSupportedFacets();

    // Every facet is paired with every renderer node, so 2 facets and 3 renderer nodes give 6
    // registrations. The renderer enumeration is fetched again for each facet because an
    // Enumeration is used up after one pass.
    while (facets.hasMoreElements())
    {
      String facet = (String) facets.nextElement();

      // Now check all of the renderes
      Enumeration renderers = renderersNode.getRendererNodes();
      while (renderers.hasMoreElements())
      {
        // Get the RendererNode
        RendererNode rendererNode = (RendererNode) renderers.nextElement();   

        // Now, register the renderer
        laf.registerRenderer(rendererNode.getRendererNamespace(),
                             rendererNode.getRendererName(),
                             facet, rendererNode.getRenderer());
      }
    }
  }

  // Add elements of an array to an ArrayList
  private static void _addToArrayList (ArrayList list, Object[] array)
  {
    // A null array adds nothing.
    if (array != null)
      for (int i = 0; i < array.length; ++i)
        list.add (array[i]);
  }

  /**
   * The unknown id is appended to this text, so extends="base" logs "Unable to locate base look
   * and feel: base".
   */
  private static final String _UNKNOWN_BASE_LAF_ERROR =
    "Unable to locate base look and feel: ";
}
