/*
 * Builds the JavaScript strings an lov input uses to open its selection window and to validate its
 * field. Callers fill an instance through the constructor, setFieldsFromNode or the setters, then
 * ask getOLWScript or getVTFScript for a script. Both go through getParams, which turns the stored
 * fields into a JavaScript object literal whose single-letter keys come from _PARAM_KEYS and whose
 * string values are quoted by _quoteIt. The static methods write page-level script: a _lovClose
 * function, and for each window id at most once per rendering context, a table of encoded lov
 * event names.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Builds the client-side scripts that open an lov window (_LovInputOLW)
 * and validate an lov field (_LovInputVTF).
 */
public class LovOpenWindow implements UIConstants
{
  /**
   * Leaves every string null and every flag false until the setters are called.
   */
  public LovOpenWindow()
  {
  }

  /**
   * Stores each argument through its setter; action mode, search text and the encoded field id are
   * not among them and stay unset.
   */
  public LovOpenWindow(
    String formName, 
    boolean isSubmitted,
    boolean doPrepare,
    String fieldId, 
    String fieldName,
    String transName,
    String dest, 
    String init,
    String select,
    String validate)
  {
    setFieldId(fieldId);
    setFormName(formName);
    setSubmitted(isSubmitted);
    setPrepare(doPrepare);
    setFieldName(fieldName);
    setTransName(transName);
    setDest(dest);
    setInit(init);
    setSelect(select);
    setValidate(validate);
  }

  public void setFieldsFromNode(
    RenderingContext context, 
    UINode node)
  {
    // Every value is read from the node's attributes for the current context, except the form
    // name, which comes from the enclosing form being rendered.
    String newId = (String)node.getAttributeValue(context, ID_ATTR);
    setFieldId(newId);
    String formName = BaseLafRenderer.getParentFormName(context);
    setFormName(formName);
    // Boolean.TRUE.equals makes a missing or non-Boolean attribute count as false.
    setSubmitted(Boolean.TRUE.equals(
      node.getAttributeValue(context, FORM_SUBMITTED_ATTR)));
    setPrepare(Boolean.TRUE.equals(
      node.getAttributeValue(context, SUBMIT_PREPARE_ATTR)));
    setDest((String)node.getAttributeValue(context, DESTINATION_ATTR));
    setInit((String)node.getAttributeValue(context,ON_LOV_INIT_ATTR));
    setSelect((String)node.getAttributeValue(context,ON_LOV_SELECT_ATTR));
    setValidate((String)node.getAttributeValue(context,ON_LOV_VALIDATE_ATTR));

    String oldname = (String)node.getAttributeValue(context, NAME_ATTR);
    setFieldName(oldname);

    String translatedName = null;
    // create a translated name, if the name is different
    if (oldname != null)
    {
      String newname = context.transformName(oldname);
      // A translated name is kept only when transformName changes the name; a name that comes back
      // unchanged leaves _transName null, so getParams omits the T entry and getVTFScript falls
      // back to the field name.
      if (!oldname.equals(newname))
        translatedName = newname;
    }

    setTransName(translatedName);
  }

  /**
   * Same effect as setAction; in action mode getParams adds the A flag and the R search text.
   */
  public void isAction(boolean isAction)
  {
    setAction(isAction);
  }

  public void setAction(boolean isAction)
  {
    _isAction = isAction;
  }

  public boolean isSubmitted()
  {
    return _isSubmitted;
  }

  /**
   * When this differs from the field id, getParams adds an E entry and a direct-post getVTFScript
   * passes the id as an extra argument.
   */
  public void setEncodedFieldId(String encFieldId)
  {
    _encFieldId = encFieldId;
  }

  public void setFieldId(String fieldId)
  {
    _fieldId = fieldId;
  }

  public void setFieldName(String fieldName)
  {
    _fieldName = fieldName;
  }

  public void setFormName(String formName)
  {
    _formName = formName;
  }

  public void setPrepare(boolean doPrepare)
  {
    _doPrepare = doPrepare;
  }

  public void setSearchText(String searchText)
  {
    _searchText = searchText;
  }

  public void setSubmitted(boolean isSubmitted)
  {
    _isSubmitted = isSubmitted;
  }

  public void setTransName(String transName)
  {
    _transName = transName;
  }

  public void setDest(String dest)
  {
    _dest = dest;
  }

  public void setInit(String init)
  {
    _init = init;
  }

  public void setSelect(String select)
  {
    _select = select;
  }

  public void setValidate(String validate)
  {
    _onLovValidate = validate;
  }

  public String getOLWScript(
    RenderingContext context,
    String[] pre, 
    boolean directPost)
  {
    // Joins the pieces with single spaces, e.g. {"a","b"} becomes "a b"; each piece reserves its
    // length plus one for the separator. A null array passes a null prefix on.
    String preString = null;
    if (pre != null)
    {
      int reserveSize = 0;
      for (int i = 0; i < pre.length; i++)
      {
        reserveSize += pre[i].length() + 1;
      }

      StringBuffer temp = new StringBuffer(reserveSize);
      for (int i = 0; i < pre.length; i++)
      {
        if (i > 0)
        {
          temp.append(' ');
        }

        temp.append(pre[i]);
      }

      preString = temp.toString();
    }

    // This overload always asks for the popup-blocking form of the call.
    return getOLWScript(context,preString, directPost, true);
  }

  public String getOLWScript(
    RenderingContext context,
    String pre, 
    boolean directPost)
  {
    return getOLWScript(context,pre, directPost, true);
  }

  public String getOLWScript(
    RenderingContext context, 
    String pre, 
    boolean directPost,
    boolean usePopupBlock)
  {
    // Picks the opening of the call: with a prefix it is _LovInputOLW( followed by the quoted
    // prefix and a comma; without one it is return _LovInputOLW(0, or, when usePopupBlock is
    // false, the same call without return.
    String validatePre = _NSOLWFUNC;
    if (pre != null)
    {
      String preQ = _quoteIt(pre, null);
      int reserveSize = _OLWFUNC.length() + preQ.length() + 1;
      StringBuffer validateScript = new StringBuffer(reserveSize);

      validateScript.append(_OLWFUNC);
      validateScript.append(preQ);
      validateScript.append(_COMMA);
      validatePre = validateScript.toString();
    }
    else if (!usePopupBlock)
    {
      validatePre = _NRSOLWFUNC;
      int reserveSize = validatePre.length();
      StringBuffer validateScript = new StringBuffer(reserveSize);
      validateScript.append(validatePre);
      validatePre = validateScript.toString();
    }

    // Direct post adds a trailing 1 argument before closing, e.g. a null prefix with directPost
    // true gives return _LovInputOLW(0,{...},1);
    String validateString = directPost
      ? _DIRECT_POST_SCRIPT : _INDIRECT_POST_SCRIPT;
    return getParams(context, validatePre, validateString);
  }

  public String getParams(
    RenderingContext context, 
    String pre, 
    String post)
  {
    // Null pre or post are treated as empty so both can be appended unconditionally.
    String empty = "";
    if (pre == null)
    {
      pre = empty;
    }
    if (post == null)
    {
      post = empty;
    }

    String dest = empty;

    if (_dest != null)
    {
      try
      {
        String enc = BaseDesktopUtils.getOutputEncoding(context);
        // The destination is URL-encoded in the page's output encoding; if that encoding is
        // unsupported the raw destination is used.
        dest = EncoderUtils.encodeURL(_dest, enc, false);
      }
      catch (UnsupportedEncodingException e)
      {
        dest = _dest;
      }
    }
    else
    {
      // A missing destination is only logged; dest stays empty, quotes to '' rather than 0, and so
      // a D entry holding an empty string is still written.
      context.getErrorLog().log(
        "You must have the destination set to open an lov dialog",
          null, 1);
    }

    String formName = _quoteIt(_formName, _NULL_VAL);
    String lov = _quoteIt(_fieldId, _NULL_VAL);
    String trans = _quoteIt(_fieldName, _NULL_VAL);
    String transName = _quoteIt(_transName, _NULL_VAL);
    String quoted = _quoteIt(dest, _NULL_VAL);
    // Init and select are script expressions, so they are inserted unquoted; null becomes 0 and is
    // then dropped by _addParam.
    String select = _select != null ? _select : _NULL_VAL;
    String init = _init != null ? _init : _NULL_VAL;
    String searchText = _quoteIt(_searchText, _NULL_VAL);
    // Because _FALSE_VAL equals _NULL_VAL, a false flag yields 0 and is omitted, so submit and
    // prepare appear only as M:1 and P:1.
    String submit = _isSubmitted ? _TRUE_VAL : _FALSE_VAL;
    String prepare = _doPrepare ? _TRUE_VAL : _FALSE_VAL;

    // now calulate the reserve size

    // pre and post
    int reserveSize = pre.length() + post.length();

    // formName
    reserveSize += formName.length();
    reserveSize += trans.length();
    reserveSize += transName.length();

    // dest
    reserveSize += quoted.length();

    // init/select
    reserveSize += init.length();
    reserveSize += select.length();
    reserveSize += searchText.length();

    if (_isAction)
    {
      reserveSize += 1; // 1 for isAction
    }

    // now add in for 'name' quotes etc
    reserveSize += 3;

    // param keys and quotes
    reserveSize += _PARAM_KEYS.length * 5;

    // allocate space and go
    StringBuffer sb = new StringBuffer(reserveSize);

    // form pre in buffer
    sb.append(pre);
    sb.append("{");

    // first param doesn't need , prepended
    boolean needsComma = false;

    // add each param
    needsComma = _addParam(sb, _PARAM_KEYS[0],formName, !needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[1],trans, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[2],lov, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[3],transName, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[4],quoted, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[5],init, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[6],select, needsComma);

    if (_isAction)
    {
      needsComma = _addParam(sb, _PARAM_KEYS[7],_TRUE_VAL, needsComma);
      needsComma = _addParam(sb, _PARAM_KEYS[8],searchText, needsComma);
    }

    needsComma = _addParam(sb, _PARAM_KEYS[9],submit, needsComma);
    needsComma = _addParam(sb, _PARAM_KEYS[10],prepare, needsComma);

    // The encoded id is sent as E only when it is set and differs from the plain field id.
    boolean preserveState = (_encFieldId != null)
      && !_encFieldId.equals(_fieldId); 

    if (preserveState)
    {
      String encFieldId = _quoteIt(_encFieldId, _NULL_VAL); 
      needsComma = _addParam(sb, _PARAM_KEYS[11],encFieldId, needsComma);
    }
    
    // The fallback uses the last key, X, with value 1, so the object literal is never empty.
    if (needsComma)
    {
      // only reached when no other param was added
      needsComma = _addParam(sb, _PARAM_KEYS[_PARAM_KEYS.length-1],
                             _TRUE_VAL, true);
    }

    // add final } to close map
    sb.append("}");

    // add post to buffer
    sb.append(post);

    return sb.toString();
  }

  public boolean getPrepare()
  {
    return _doPrepare;
  }

  public String getVTFScript(
    RenderingContext context, 
    String vtfValue, 
    boolean directPost, 
    boolean docValidate)
  {
    // vtfValue must be non-null: _quoteIt returns its null fallback for null, and value.length()
    // is read below.
    String value = _quoteIt(vtfValue, null);
    // The parameter object is built only for the indirect case; direct post sends no lov
    // parameters.
    String params= directPost ? "" : getParams(context, null,null);
    String formName = _quoteIt(_formName, _NULL_VAL);
    String transName = _quoteIt(_transName, _NULL_VAL);

    // Identity comparison works because _quoteIt returns the very onNull object for a null input,
    // so this catches an unset translated name and falls back to the quoted field name.
    if (transName == _NULL_VAL)
    {
      transName = _quoteIt(_fieldName, _NULL_VAL);
    }

    String validate = _onLovValidate != null ? _onLovValidate : _NULL_VAL;

    int spaceNeeded =  formName.length() + transName.length() + 22;
    StringBuffer buffer = new StringBuffer
      (_VTFFUNC.length() + value.length() + validate.length() +
       spaceNeeded + params.length() + _PAREN_SEMI.length() + 8);
    buffer.append(_VTFFUNC);
    buffer.append(value);
    buffer.append(",");
    buffer.append(validate);

    // Direct post lets the client find the field from the event; otherwise the field is addressed
    // as document.forms['form']['name'].
    if (directPost)
    {
      buffer.append(",_getInputField(event)");
    }
    else
    {
      buffer.append(",document.forms[");
      buffer.append(formName);
      buffer.append("][");
      buffer.append(transName);
      buffer.append("]");
    }

    // Both flags are written as 1 or 0, in fixed positions after the field argument.
    buffer.append(docValidate ? ",1" : ",0");
    buffer.append(_isSubmitted ? ",1" : ",0");

    if (directPost)
    {
      // With an encoded id, (void 0) fills the slot the parameter object takes in the indirect
      // case, and the id follows in single quotes, e.g. return
      // _LovInputVTF('v',0,_getInputField(event),1,0,(void 0),'id');
      boolean hasEncId = (_encFieldId != null) && !_encFieldId.equals(_fieldId);
      if (hasEncId)
      {
        buffer.append(",");
        buffer.append("(void 0)");

        buffer.append(",");
        buffer.append("'");
        buffer.append(_encFieldId);
        buffer.append("'");
      }
    }
    else
    {
      // The indirect case always ends with the parameter object from getParams.
      buffer.append(",");
      buffer.append(params);
    }

    buffer.append(_PAREN_SEMI);

    return buffer.toString();
  }

  public static void renderLovCloseScript(
    RenderingContext context) throws IOException
  {
    // Writes a _lovClose(f,p,pt) function that calls submitForm(f,0,p), or _submitPartialChange
    // with the same arguments when pt is truthy; _OP_SCRIPT is the key handed to renderScriptOnce.
    HtmlLafRenderer.renderScriptOnce(context, _CLOSE_TEXT, _OP_SCRIPT);
  }

  public static void renderLovEventNamesScript(
    RenderingContext context,
    String windowID
    ) throws IOException
  {
    if(windowID != null)
    {
      // A map stored on the rendering context under the uix namespace and the private _EV_SCRIPT
      // key records which window ids are done, so each id is processed at most once per context.
      Map m = (Map)context.getProperty(
        "http://xmlns.oracle.com/uix/ui",
        _EV_SCRIPT);
      if(m == null)
      {
        m = new HashMap();

        context.setProperty(
          "http://xmlns.oracle.com/uix/ui",
          _EV_SCRIPT,
          m);
      }

      if(!(Boolean.TRUE.equals(m.get(windowID))))
      {
        FormEncoder enc = context.getFormEncoder();
        // Each lov event name goes through the form encoder for this window; a name that comes
        // back unchanged needs no client mapping.
        Object prepare = enc.encodeClientParameter(
          windowID,
          "event",
          "lovPrepare");

        Object update = enc.encodeClientParameter(
          windowID,
          "event",
          "lovUpdate");

        Object filter = enc.encodeClientParameter(
          windowID,
          "event",
          "lovFilter");

        Object selected = enc.encodeClientParameter(
          windowID,
          "event",
          "lovSelect");

        Object validate = enc.encodeClientParameter(
          windowID,
          "event",
          "lovValidate");

        boolean renderPrepare = !"lovPrepare".equals(prepare);
        boolean renderUpdate = !"lovUpdate".equals(update);
        boolean renderFilter = !"lovFilter".equals(filter);
        boolean renderSelected = !"lovSelect".equals(selected);
        boolean renderValidate = !"lovValidate".equals(validate);

        // The script element is written only if the prepare, update, filter or select name
        // changed; a changed validate name is written only inside that element.
        if (renderPrepare || renderUpdate || renderFilter || renderSelected)
        {
          OutputMethod out = context.getOutputMethod();

          out.startElement("script");
          HtmlLafRenderer.renderScriptDeferAttribute(context);
          HtmlLafRenderer.renderScriptTypeAttribute(context);

          // Produces a global such as var _lovEvents_w1={p:'...',s:'...'}; listing only the
          // changed names, with hasValues deciding when a comma is needed.
          out.writeText("var _lovEvents_");
          out.writeText(windowID);
          out.writeText("={");

          boolean hasValues = false;
          if (renderPrepare)
          {
            out.writeText("p:'");
            out.writeText(prepare);
            out.writeText("'");
            hasValues = true;
          }
          if (renderUpdate)
          {
            if (hasValues)
            {
              out.writeText(",");
            }
            out.writeText("u:'");
            out.writeText(update);
            out.writeText("'");
            hasValues = true;
          }
          if (renderFilter)
          {
            if (hasValues)
            {
              out.writeText(",");
            }
            out.writeText("f:'");
            out.writeText(filter);
            out.writeText("'");
            hasValues = true;
          }
          if (renderSelected)
          {
            if (hasValues)
            {
              out.writeText(",");
            }
            out.writeText("s:'");
            out.writeText(selected);
            out.writeText("'");
            hasValues = true;
          }
          if (renderValidate)
          {
            if (hasValues)
            {
              out.writeText(",");
            }
            out.writeText("v:'");
            out.writeText(validate);
            out.writeText("'");
            hasValues = true;
          }
          out.writeText("};");
          out.endElement("script");
        }
        // The id is marked done even when nothing was written, so later calls skip the encoding
        // work.
        m.put(windowID, Boolean.TRUE);
      }
    }
  }

  /**
   * Appends 'key':val unless val is null or 0. needsComma is true when no entry precedes, so a
   * comma is written only when it is false; returns false after appending, otherwise the flag
   * unchanged.
   */
  private boolean _addParam(
    StringBuffer buffer,
    String key,
    String val,
    boolean needsComma)
  {
    if (val != null && !val.equals(_NULL_VAL))
    {
      if (!needsComma)
      {
        buffer.append(",");
      }

      needsComma = false;

      buffer.append("'");
      buffer.append(key);
      buffer.append("'");
      buffer.append(':');
      buffer.append(val);
    }

    return needsComma;
  }

  private static String _quoteIt(
    String toQuote, 
    String onNull)
  {
    // Wraps the text in single quotes after escaping each single quote with a backslash, e.g. it's
    // becomes 'it\'s'; a null input returns onNull itself.
    String outString = onNull;
    if (toQuote != null)
    {
      String out = toQuote;
      int index = out.indexOf(_QUOTE);
      if (index >= 0)
      {
        StringBuffer temp = new StringBuffer(out.length() + 2);

        int pos = 0;
        int qlen = _QUOTE.length();
        while (index >= 0)
        {
          temp.append(out.substring(pos, index));
          temp.append(_ESC_QUOTE);
          
          pos = index + qlen;

          index = out.indexOf(_QUOTE, pos);
        }

        temp.append(out.substring(pos));

        out = temp.toString();
      }

      StringBuffer buffer = new StringBuffer
        (2 * _QUOTE.length() + out.length());
      buffer.append(_QUOTE);
      buffer.append(out);
      buffer.append(_QUOTE);
      outString = buffer.toString();
    }

    return outString;
  }

  /**
   * Values read by getParams and getVTFScript; a null string is omitted from the parameter object
   * or written as 0.
   */
  private String       _encFieldId = null;
  private String       _fieldId = null;
  private String       _formName = null;
  private String       _fieldName = null;
  private String       _transName = null;
  private String       _searchText = null;
  private String       _dest = null;
  private String       _init = null;
  private String       _select = null;
  private String       _onLovValidate = null;

  private boolean      _isAction = false;
  private boolean      _isSubmitted = false;
  private boolean      _doPrepare = false;

  private static final String _QUOTE = "'";
  private static final String _ESC_QUOTE = "\\'";

  private static final String _COMMA = ",";

  private static final String[] _PARAM_KEYS = {
    "F",
    "N",
    "L",
    "T",
    "D",
    "I",
    "S",
    "A",
    "R",
    "M",
    "P",
    "E",
    "X"
  };

  /**
   * _NULL_VAL and _FALSE_VAL share the value 0, which _addParam treats as absent.
   */
  private static final String _NULL_VAL = "0";
  private static final String _TRUE_VAL = "1";
  private static final String _FALSE_VAL = "0";

  private static final String _OLWFUNC =
    "_LovInputOLW(";

  private static final String _NSOLWFUNC =
    "return _LovInputOLW(0,";

  private static final String _NRSOLWFUNC =
    "_LovInputOLW(0,";

  private static final String _INDIRECT_POST_SCRIPT = ");";

  private static final String _DIRECT_POST_SCRIPT = ",1);";

  private static final String _VTFFUNC = "return _LovInputVTF(";
  private static final String _PAREN_SEMI = ");";

  private static final String _CLOSE_TEXT =
    "function _lovClose(f,p,pt){" +
    "var s=submitForm;" +
    "if(pt)s=_submitPartialChange;" +
    "return s(f,0,p);}";
    
  /**
   * Identity objects used only as keys: _OP_SCRIPT for the close script, _EV_SCRIPT for the
   * context property holding handled window ids.
   */
  private static final Object _OP_SCRIPT = new Object();
  private static final Object _EV_SCRIPT = new Object();
}
