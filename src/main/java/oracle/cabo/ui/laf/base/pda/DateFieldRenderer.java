package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.jsps.GenericEntry;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.validate.DateValidater;

/**
 * <code>Renderer</code> for a PDA DateField.
 */
public class DateFieldRenderer extends oracle.cabo.ui.laf.base.xhtml.DateFieldRenderer

{

  /**
   * Prerender stage.
   * <p>
   * This is where we are going to set the GenericEntry URL, pre-rendered
   * with the required parameters as a name-values on the PropertyContext.
   * This will be used by the MarlinBean date picker icon.
   * @throws IOException
   */
	@Override
	protected void prerender(RenderingContext arc, UINode node) throws IOException
	{

		// append the required parameters to the URL.
		
		URLEncoder encoder = arc.getURLEncoder();
		
		// Parameter names pass through the URL encoder so they match how the request will be
		// decoded.
		String paramEventName = encoder.encodeParameter("event");
		String paramTypeName = encoder.encodeParameter("type");
		String paramSourceName = encoder.encodeParameter("source");
		String paramPatternName = encoder.encodeParameter("ptn");
		String paramDateStyleName = encoder.encodeParameter("dStl");
		String paramMinValueName = encoder.encodeParameter("minValue");
		String paramMaxValueName = encoder.encodeParameter("maxValue");
		String paramConvertName = encoder.encodeParameter("convert");
		String paramJSPName = encoder.encodeParameter("jsp");
		String paramENCName = encoder.encodeParameter("enc");
		String paramLOCName = encoder.encodeParameter("loc");
		String paramTZOffsetName = encoder.encodeParameter("tzOffset");
		String paramConfigName = encoder.encodeParameter("configName");
		String paramContextURIName = encoder.encodeParameter("contextURI");

		// get the node from the parent context
		RenderingContext parentContext = arc.getParentContext();

    // Ancestor 0 of the parent context is the date field node; the rest of the method reads its
    // attributes in that context, where the node renders (a message field binds them there).
    UINode formContent = parentContext.getAncestorNode(0);

    // this is what we are pumping into the request as value: the name the field is submitted
    // under, by which the date event reads the field's text and returns the picked date
    Object compoundNameValue = getTransformedName(parentContext, formContent);

    // Without a name, the id is used instead; if both are null the source value is an empty
    // string.
    if (compoundNameValue == null)
      compoundNameValue = formContent.getAttributeValue(parentContext, ID_ATTR);

    // do we now have a value?
    String nodeValue = "";
    if (compoundNameValue != null)
    {
      nodeValue = compoundNameValue.toString();
    }

		String maxValue = _getLongDate(parentContext, formContent, MAX_VALUE_ATTR);
		String minValue = _getLongDate(parentContext, formContent, MIN_VALUE_ATTR);
		
		String dateStyleParamName = null;
		String dateStyleParamValue = null;
		
		Object dateValidater = formContent.getAttributeValue(parentContext, ON_SUBMIT_VALIDATER_ATTR);
		
		// A pattern, when present, is sent as "ptn"; otherwise the numeric date style is sent as
		// "dStl". Without a DateValidater both name and value stay null.
		if ((dateValidater != null) && (dateValidater instanceof DateValidater))
		{
			dateStyleParamValue = ((DateValidater)dateValidater).getPattern();
			if (dateStyleParamValue == null)
			{
				dateStyleParamName = paramDateStyleName;
				dateStyleParamValue = String.valueOf(((DateValidater)dateValidater).getDateStyle());
			}
			else
			{
				dateStyleParamName = paramPatternName;
			}
		}
		
		// the name-values is an array of string name/value pairs that gets appended
		// to the URL.  These are prerendered e.g. paramEventName = "event" and the value
		// is "date" then we append "event=date" to the URL.
		// the minValue and maxValue are prerendered as long values.
		Object nameValues = new String[] {
								paramEventName, "date",
								paramTypeName, "pre",
								paramSourceName, nodeValue,
								paramMinValueName, minValue,
								paramMaxValueName, maxValue,
								dateStyleParamName, dateStyleParamValue,
								paramConvertName, Boolean.TRUE.toString()};

		// The date button's NAME_VALUES attribute is bound to this property, so it must be set
		// before the button renders.
		arc.setProperty("http://xmlns.oracle.com/uix/ui", _NAME_VALUES_PROPERTY, nameValues);

		
		// now set as property on the form, if parent is a form and this property
		// is not already set.
		String parentFormName = BaseLafUtils.getParentFormName(arc);
		// Hidden fields are written only inside a form, and only once per form, keyed by "df_"
		// plus the form name.
		if (parentFormName != null)
		{
			// check the parent form object to see whether the property is already set
			// if so, then we don't have to render it again.
			String parentProperty = _PREFIX+parentFormName;
			
			Object propertyValue = arc.getProperty("http://xmlns.oracle.com/uix/ui", parentProperty);
			if (propertyValue == null)
			{

			  String encGenericEntryURL = GenericEntry.getGenericEntryURL(arc, 
			          "cd", false);

			  // pre-render some more global attributes enc, loc ready to place into a dynamically
			  // created hidden input field.
			  String enc = PdaHtmlLafUtils.getOutputEncoding(arc);
			  String loc = arc.getLocaleContext().getIANALocaleString();
        // The raw offset in milliseconds is turned into minutes, so UTC+5:30 gives 19800000 /
        // 60000 = 330. Daylight saving time is not included.
        String tzOffset = Integer.toString(
            arc.getLocaleContext().getTimeZone().getRawOffset() / (60 * 1000) );
			  
			  String config = arc.getConfiguration().getName();
         
			  String contextURI = (String)
			  arc.getProperty("http://xmlns.oracle.com/uix/ui", RenderingContext.CONTEXT_URI_PROPERTY);
			  
			  // pre-render as hidden fields.
			  FormValueBean jspBean = new FormValueBean(paramJSPName, encGenericEntryURL);
			  FormValueBean locBean = new FormValueBean(paramLOCName,loc);
			  FormValueBean encBean = new FormValueBean(paramENCName,enc);
			  FormValueBean tzOffsetBean = new FormValueBean(paramTZOffsetName,tzOffset);
			  FormValueBean configBean = new FormValueBean(paramConfigName,config);
			  FormValueBean contextURIBean = new FormValueBean(paramContextURIName,contextURI);
			  jspBean.render(arc);
			  locBean.render(arc);
			  encBean.render(arc);
			  tzOffsetBean.render(arc);
			  contextURIBean.render(arc);
			  configBean.render(arc);
			  
			  // set the property so as not to add this again to the same form
			  arc.setProperty("http://xmlns.oracle.com/uix/ui", parentProperty, Boolean.TRUE);
			}
		}
		
		// prerender the date button child node
		super.prerender(arc, node);
	}
 
  @Override
	protected MutableUINode createIconUINode()
  {
  	MarlinBean marlinBean =  new MarlinBean("dateButton");
  	// The value is bound lazily, so the button reads whatever name-values the latest prerender
  	// stored.
  	marlinBean.setAttributeValue(NAME_VALUES_ATTR, new ContextPropertyBoundValue("http://xmlns.oracle.com/uix/ui", _NAME_VALUES_PROPERTY));
  	return marlinBean;
  }

  @Override
	protected MutableUINode createSpacerUINode()
  {
  	return new SpacerBean(1,1);
  }
  
  /**
   * Gets the attribute as a long date.
   */
	private static String _getLongDate(
	  RenderingContext arc, 
	  UINode formContent, 
	  AttributeKey attrKey)
	{
		// get the Date value from this representation
		Date date = _getTimeAttrDate(arc, formContent, attrKey, null);
		// The result is milliseconds since the epoch as text, or null when the attribute is
		// missing or cannot be parsed.
		if (date != null)
			return String.valueOf(date.getTime());
		else
			return null;
	}
	
	// Returns a Date value for a date node attribute
  private static Date _getTimeAttrDate(
    RenderingContext arc, 
    UINode node,
    AttributeKey key, 
    Date defaultValue
    )
  {
    Object o = node.getAttributeValue(arc, key);
    if (o instanceof Date)
    {
      return (Date) o;
    }
    else if (o instanceof Number)
    {
      // A number is taken as milliseconds since the epoch.
      return new Date(((Number) o).longValue());
    }
    else if (o instanceof Calendar)
    {
      return ((Calendar) o).getTime();
    }
    else if (o instanceof String)
    {
      try
      {
        // Strings go through the deprecated Date(String) parser, and any text it rejects returns
        // the default.
        return new Date((String) o);
      }
      catch (IllegalArgumentException iae)
      {
        return defaultValue;
      }
    }

    // Null or any other type also returns the default.
    return defaultValue;
  }

  /**
   * A private object key, so no other code can collide with this property name.
   */
  private static final Object _NAME_VALUES_PROPERTY = new Object();
  private static final String _PREFIX = "df_";
}
