package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.expl.ExpressionParser;
import oracle.cabo.ui.expl.DataExpressionParser;
import oracle.cabo.ui.expl.ELExpressionParser;

/**
 * <P>Invoked using the <code>&lt;page.../&gt;</code> element, this handler
 * makes the ExpressionLanguage global to the current JSP page.
 **/

public class PageTag extends BaseTag
{

  public PageTag()
  {
  }

  /**
   * A value set on the tag wins; without one the configured application default is used. The
   * chosen mode is stored in page scope so that getExpressionParser sees it.
   */
  public int doStartTag()
    throws JspException
  {
    String expressionLanguage = _expressionLanguage;
    // Null means no expressionLanguage attribute was given on the tag.
    if (expressionLanguage == null)
    {
      // Figure out the Expression Language from the configuration defaults.
      expressionLanguage = _getDefaultExpressionLanguage(getPageContext());
    }
    
    // Stored before the body is evaluated, so nested tags parse with this mode.
    _setExpressionLanguage(getPageContext(), expressionLanguage);

    // Process the body of the tag
    return EVAL_BODY_INCLUDE;
  }

  /**
   * The page attribute is removed, so content after this tag no longer sees the mode; the next
   * getExpressionParser call falls back to the default.
   */
  public int doEndTag()
    throws JspException
  {
    // Clear out the expression language
    _setExpressionLanguage(getPageContext(), null);
    
    // Continue through the page
    return EVAL_PAGE;
  }

  ///////////////////////////////////////////////////////////////////////
  // Property Access
  ///////////////////////////////////////////////////////////////////////

  public void setExpressionLanguage(String eimode)
  {
    // Any value other than "el" (case ignored) ends up selecting the data parser.
    _expressionLanguage = eimode;
  }


  ///////////////////////////////////////////////////////////////////////
  // Basic Overrides 
  ///////////////////////////////////////////////////////////////////////

  public void release()
  {
    // _expressionLanguage is not reset here, so a reused handler keeps the last value set.
    super.release();
  }



  ///////////////////////////////////////////////////////////////////////
  // ExpressionLanguageUtils Convenience
  ///////////////////////////////////////////////////////////////////////


  private static String _getDefaultExpressionLanguage(PageContext page)
  {
    // Find the expression language for the current JSP page.
    // First check for the global setting for the entire application.
    // If that doesn't exist, use "data" indicating use of default parser (data).
    ApplicationConfiguration config = 
        ApplicationConfiguration.getInstance(page.getServletContext());
    
    // Null stays null when there is no configuration or no property, and both lead to "data".
    Object cascadingMode = null;
    if (config == null)
    {
      cascadingMode = null;
    }
    else
    {
      cascadingMode = config.getProperty(ApplicationConfiguration.DEFAULT_EXPRESSION_LANGUAGE);
    }

    if (cascadingMode == null)
    {
      cascadingMode = "data";
    }
    // toString allows a non-String property value to be used as the mode name.
    return cascadingMode.toString();
  }

  /**
   * Returns the parser for the page's mode. If none is set, the default is computed and cached in
   * page scope, so later calls skip the configuration lookup.
   */
  public static ExpressionParser getExpressionParser(PageContext page)
  {
    // Find expression language mode; fall back to the configured default
    // if the <page> tag is missing, and remember it for the page.
    String expressionLanguage = (String)page.getAttribute(_EXPRESSION_LANGUAGE_KEY);
    if (expressionLanguage == null)
    {
      expressionLanguage = _getDefaultExpressionLanguage(page);
      _setExpressionLanguage(page, expressionLanguage);
    }
    // The comparison ignores case, so "EL" and "el" both select the EL parser.
    if ("el".equalsIgnoreCase(expressionLanguage))
    {
      return ELExpressionParser.sharedInstance();
    }
    else
    {
      // Any other mode uses the data expression language.
      return DataExpressionParser.sharedInstance();
    }
  }


  /**
   * One entry point for storing and clearing the page-scoped mode under a single key.
   */
  private static void _setExpressionLanguage(PageContext page,
    String eimode)
  {
    // A null mode clears the page attribute
    if (eimode == null)
    {
      page.removeAttribute(_EXPRESSION_LANGUAGE_KEY);
    }
    else
    {
      page.setAttribute(_EXPRESSION_LANGUAGE_KEY, eimode);
    }
  }

  // The expression language mode for the current page.
  // null: use the configured default.
  // "el": expression language is in effect.
  // Anything else: data expression language is in effect.
  private String _expressionLanguage = null;


  /**
   * Page-scope attribute name shared by doStartTag, doEndTag and getExpressionParser.
   */
  private static final String _EXPRESSION_LANGUAGE_KEY = 
      "oracle.uix.jsp.ExpressionLanguage";
}
