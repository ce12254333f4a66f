/*
 * Publishes a resource bundle as named data, always in the empty-string scope. doStartTag picks a
 * target from the immediate parent tag. A rendering-context parent gets a name-filtered bundle
 * provider added to the shared rendering context. A data-scope parent gets the bundle stored in a
 * TableDataProvider on that scope's node. Any other parent is an error.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.BundleDataProvider;
import oracle.cabo.ui.data.provider.TableDataProvider;

public class BundleTag extends BaseTag
{
  public void setBundleClass(String className)
  {
    _class = className;
  }
  
  public void setName(String name)
  {
    _name = name;
  }

  public int doStartTag() throws JspException
  {
    // Both attributes are required; if either setter was never called, the tag silently does
    // nothing and still skips its body.
    if ((_class == null) || (_name == null))
    {
      return (SKIP_BODY);
    }

    PageContext pageContext = getPageContext();
    RenderingContext context = RenderingContextTag.__getRenderingContext(pageContext, true);

    Tag parent = getParent();

    if (parent instanceof RenderingContextTag)
    {
      // Context-wide registration; the wrapper class below makes the bundle answer only to this
      // tag's name.
      context.addDataProvider(new FixedBundleDataProvider(_class, _name));
    }
    else if (parent instanceof DataScopeTag)
    {
      // Figure out UINode
      MutableUINode uiNode = ((DataScopeTag) parent).getUINode();

      // Figure out oracle.cabo.ui.data.provider.TableDataProvider
      Object value = uiNode.getAttributeValue(context, UIConstants.PROVIDER_ATTR);
      // An existing TableDataProvider is reused, so several bundle tags can add entries to one
      // node; any other provider already set is rejected rather than replaced.
      if ((value != null) && (!(value instanceof TableDataProvider)))
        throw new JspException("Cannot add <uix:bundle> to <uix:dataScope>; providers have already been attached.");

      TableDataProvider provider = (value == null)
        ? new TableDataProvider()
        : (TableDataProvider) value;

      DataProvider data = BundleDataProvider.getDataProvider(_class);
      provider.put("", _name, data);

      // Written back so that a newly created table reaches the node; for a reused table this
      // stores the same reference again.
      uiNode.setAttributeValue(UIConstants.PROVIDER_ATTR, provider);
    }
    else
    {
      throw new JspException(
                  "<uix:bundle> must be an immediate child of <uix:renderingContext>" +
                  " or <uix:dataScope>");
    }

    return SKIP_BODY;
  }

  public int doEndTag()
  {
    return (EVAL_PAGE);
  }

  private String _class, _name;
  static private class FixedBundleDataProvider extends BundleDataProvider
  {
    protected FixedBundleDataProvider(String bundleClass, String name)
    {
      super(bundleClass);
      _dataName = name;
    }
    public DataObject getDataObject(
      RenderingContext context,
      String scope,
      String name)
    {

      // Example: with name "msgs", a lookup of ("", "msgs") goes to the bundle, while ("",
      // "other") or ("x", "msgs") returns null.
      if ("".equals(scope) && _dataName.equals(name))
      {

        return super.getDataObject(context,
                                   scope, name);
      }
      else
      {
        return null;
      }
    }

    private final String _dataName;
  }
}
