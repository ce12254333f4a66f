// The core client library of the rendered pages: form submission and
// validation, dialog windows, partial page rendering, focus, date and color
// fields, table selection and the client formats of the validaters.

var _useDynamicFocusSaving = true;
var _blockOnEverySubmit = false;
var _pprFirstClickPass = false;
var _dfActive = new Object();

// Returns the form of a name, an index or the form itself.
function _getForm(f)
{
  return ((typeof f == "string") || (typeof f == "number"))
    ? document.forms[f] : f;
}

// Sets a form value, adding a hidden input when the form has no field of the
// name that a submit sends (a button sends nothing); returns the function
// that takes the value back.
function _setFormValue(form, name, value)
{
  var found = form.elements[name];
  var list = (found && !found.tagName) ? found : [found];
  var e = null;
  for (var i = 0; (i < list.length) && !e; i++)
    if (list[i] && !/^(submit|button|reset|image)$/.test(list[i].type))
      e = list[i];
  var old = e ? e.value : null;
  if (!e)
  {
    e = document.createElement("input");
    e.type = "hidden";
    e.name = name;
    form.appendChild(e);
  }
  e.value = (value == null) ? "" : value;
  return function() { if (old == null) form.removeChild(e); else e.value = old; };
}

// Submits the form with the parameters, after validating it when asked.
function submitForm(f, doValidate, params)
{
  var form = _getForm(f);
  if (!form)
    return false;
  if (doValidate && (doValidate != "0") && !_validateForm(form))
    return false;
  if (form.onsubmit && (form.onsubmit() == false))
    return false;
  var undo = [];
  if (params)
    for (var k in params)
      undo.push(_setFormValue(form, k, params[k]));
  if (_blockOnEverySubmit)
    _pprStartBlocking();
  // the form's own submit: a field named "submit" hides it (a browser that
  // has no HTMLFormElement, as old Internet Explorer, calls the property)
  if (window.HTMLFormElement)
    HTMLFormElement.prototype.submit.call(form);
  else
    form.submit();
  // the values are sent: the next submit posts only its own
  for (var i = 0; i < undo.length; i++)
    undo[i]();
  return false;
}

// Resets the form to its initial values.
function resetForm(f)
{
  var form = _getForm(f);
  if (form)
    form.reset();
  return false;
}

// Returns the value of a form element, or of the checked radio of a group.
function _getValue(e)
{
  if (!e)
    return null;
  if ((e.length != (void 0)) && !e.tagName)
  {
    for (var i = 0; i < e.length; i++)
      if (e[i].checked)
        return e[i].value;
    return null;
  }
  if (e.type == "checkbox")
    return e.checked ? e.value : null;
  if ((e.tagName == "SELECT") && (e.selectedIndex >= 0))
    return e.options[e.selectedIndex].value;
  return e.value;
}

// Returns the value of the second column of the entry of the first column
// "key" in a list of [key, value] arrays.
function _getEntry(list, key)
{
  if (list)
    for (var i = 0; i < list.length; i++)
      if (list[i][0] == key)
        return list[i][1];
  return null;
}

// Runs a validation expression ("%value%" stands for the value); true or a
// message when the value is invalid.
function _runValidation(expr, value)
{
  return new Function("_v", "return " +
                      expr.replace(/%value%/g, "_v"))(value);
}

// Replaces {0}, {1}... in the pattern by the arguments after it.
function _formatMessage(pattern)
{
  var args = arguments;
  return String(pattern).replace(/\{(\d+)\}/g,
    function(m, i) { var a = args[Number(i) + 1];
                     return (a == (void 0)) ? m : a; });
}

// Checks the validations of the form (a check marked "1" passes an empty
// value); alerts and focuses the first invalid field and returns false. The
// form's name is its attribute: a field named "name" hides its property.
function _validateForm(form)
{
  var checks = window["_" + form.getAttribute("name") + "FormValidations"];
  if (!checks)
    return true;
  for (var i = 0; i < checks.length; i++)
  {
    var field = form.elements[checks[i][0]];
    if (!field || !checks[i][1])
      continue;
    if ((checks[i][3] == "1") && _isEmpty(_getValue(field)))
      continue;
    if (!_validateField(form, checks[i][0], checks[i][1], checks[i][2], 1))
      return false;
  }
  return true;
}

// Runs a validation on the field of the name (on submit, or as its on-blur
// check); alerts the message, focuses the field and returns false when the
// value is invalid. The on-blur check skips a blur of the whole window (an
// alert's among them): the field keeps the focus.
function _validateField(form, name, expr, format, onSubmit)
{
  if (!onSubmit && !document.hasFocus())
    return true;
  var field = form.elements[name];
  var value = _getValue(field);
  var error = _runValidation(expr, (value == null) ? "" : value);
  if (!error)
    return true;
  var label = _getEntry(window["_" + form.getAttribute("name") + "FormLabels"],
                        field.id);
  if (typeof error == "string")
    format = error;
  alert(_formatMessage(format || "{0}", label ? label : name, value));
  if (field.focus)
    field.focus();
  return false;
}

// True when the value is missing or only white space.
function _isEmpty(value)
{
  return (value == null) || /^\s*$/.test(value);
}

// Opens a window on the URL; a modal one is closed when its opener unloads.
function openWindow(parent, url, name, props, isModal)
{
  var features = "";
  if (props)
    for (var k in props)
      features += (features ? "," : "") + k + "=" + props[k];
  var w = (parent ? parent : window).open(url, name, features);
  if (isModal)
    window._modalWindow = w;
  if (w && w.focus)
    w.focus();
  return w;
}

// Load handler of a page: remembers its navigation form.
function _checkLoad(event, navFormName, excludeNames)
{
  window._navFormName = navFormName;
  window._navExcludeNames = excludeNames;
}

// Unload handler of a page: closes the modal window it opened.
function _checkUnload(event)
{
  var w = window._modalWindow;
  if (w && !w.closed)
    w.close();
  window._modalWindow = null;
}

// Returns the partial page frame of the page, or null.
function _pprFrame()
{
  return document.getElementById("_pprIFrame") ? frames["_pprIFrame"] : null;
}

// Appends the parameter to the URL, its value encoded.
function _addURLParam(url, name, value)
{
  return url + ((url.indexOf("?") < 0) ? "?" : "&") + name + "=" +
    encodeURIComponent(value);
}

// Appends the partial parameter to the URL.
function _pprURL(url)
{
  var p = window._pprPartialParam ? _pprPartialParam : "partial";
  return _addURLParam(url, p, "true");
}

// Covers the page with the blocking element while a partial request runs.
function _pprStartBlocking()
{
  var d = document.getElementById("_pprBlockingDiv");
  if (d)
  {
    d.style.width = "100%";
    d.style.height = "100%";
  }
}

function _pprStopBlocking(doc)
{
  var d = doc.getElementById("_pprBlockingDiv");
  if (d)
  {
    d.style.width = "0";
    d.style.height = "0";
  }
}

// Swallows the clicks on the blocking element.
function _pprConsumeClick(event)
{
  return false;
}

// Click handler of a radio set: runs its own onclick, then, unless that
// returned false, the script of its client action.
function _radio_uixSpuOnClickHandler(onclick, action)
{
  if (onclick && (new Function(onclick)() == false))
    return false;
  if (action)
    new Function(action)();
  return true;
}

// Loads the URL as a partial page, or as a full page without partial support.
function _firePartialChange(url)
{
  var frame = _pprFrame();
  if (!frame)
  {
    document.location.href = url;
    return false;
  }
  _pprStartBlocking();
  frame.location.replace(_pprURL(url));
  return false;
}

// Submits the form into the partial page frame.
function _submitPartialChange(f, doValidate, params)
{
  var form = _getForm(f);
  var frame = _pprFrame();
  if (!form || !frame)
    return submitForm(f, doValidate, params);
  if (!params)
    params = new Object();
  var p = window._pprPartialParam ? _pprPartialParam : "partial";
  if (params[p] == (void 0))
    params[p] = "true";
  var target = form.target;
  var block = _blockOnEverySubmit;
  form.target = "_pprIFrame";
  // submitForm blocks once the checks pass: a refused submit leaves the page usable
  _blockOnEverySubmit = true;
  submitForm(form, doValidate, params);
  _blockOnEverySubmit = block;
  form.target = target;
  return false;
}

// Run in the partial response: replaces the targets of the page with the
// new ones, loads the libraries it lacks, then runs the response's scripts.
function _partialChange(navFormName)
{
  var doc = parent.document;
  var targets = window._pprTargets ? _pprTargets : [];
  for (var i = 0; i < targets.length; i++)
  {
    var from = document.getElementById(targets[i]);
    var to = doc.getElementById(targets[i]);
    if (from && to)
      to.outerHTML = from.outerHTML;
  }
  var scripts = document.getElementById("_pprScripts");
  var code = scripts ? _stripComment(scripts.text) : "";
  _loadLibraries(doc, window._pprLibraries ? _pprLibraries.slice(0) : [],
                 function() { if (code) parent._evalScript(code);
                              _pprStopBlocking(doc);
                              _focusRequestedNode(doc); });
}

// Run in a full response to a partial request: shows it as the page.
function _fullChange()
{
  var doc = parent.document;
  var onload = document.getElementById("_pprFullOnload");
  doc.body.innerHTML = document.body.innerHTML;
  if (onload)
    parent.eval(_stripComment(onload.text));
}

// Returns the text inside the comment a stored script is kept in.
function _stripComment(text)
{
  return String(text).replace(/^\s*\/\*/, "").replace(/\*\/\s*$/, "");
}

// Loads the libraries missing from the document one after the other, then
// calls done.
function _loadLibraries(doc, libs, done)
{
  if (libs.length == 0)
  {
    done();
    return;
  }
  var src = libs.shift();
  var scripts = doc.getElementsByTagName("script");
  for (var i = 0; i < scripts.length; i++)
    if (scripts[i].src && (scripts[i].getAttribute("src") == src))
    {
      _loadLibraries(doc, libs, done);
      return;
    }
  var s = doc.createElement("script");
  s.src = src;
  s.onload = s.onerror = function() { _loadLibraries(doc, libs, done); };
  doc.getElementsByTagName("head")[0].appendChild(s);
}

// Records the node that gets the focus once the page is updated.
function _setRequestedFocusNode(doc, id, isFirst, win)
{
  win._requestedFocusId = id;
}

function _focusRequestedNode(doc)
{
  var id = parent._requestedFocusId;
  var e = id ? doc.getElementById(id) : null;
  parent._requestedFocusId = null;
  if (e && e.focus)
    e.focus();
}

// Unload handlers of pages with partial back support.
function _partialUnload()
{
}

function _savePageStateIE()
{
}

// Submits the form when Enter is typed in the field.
function _submitOnEnter(event, formName)
{
  if (event && (event.keyCode == 13))
  {
    submitForm(formName, 1);
    return false;
  }
  return true;
}

// Updates the detail of a master row as a partial page.
function _firePCUpdateMaster(link, tableName, destination, partialId)
{
  return _firePartialChange(_addURLParam(destination, "partialTargets",
                                         partialId));
}

// Checks or clears the selection boxes of the rows of a table.
function _tableSelect(tableName, checked)
{
  for (var f = 0; f < document.forms.length; f++)
  {
    var elements = document.forms[f].elements;
    for (var i = 0; i < elements.length; i++)
    {
      var e = elements[i];
      if ((e.type == "checkbox") && !e.disabled &&
          (e.name.indexOf(tableName + ":") == 0) &&
          (e.name.indexOf("selected") >= 0))
        e.checked = checked;
    }
  }
}

function tableSelectAll(tableName)
{
  _tableSelect(tableName, true);
}

function tableSelectNone(tableName)
{
  _tableSelect(tableName, false);
}

// The selection of the trees, by source.
var _treeSelections = new Object();

function _getSelection(source)
{
  return _treeSelections[source];
}

function _setSelection(source, selection)
{
  _treeSelections[source] = selection;
}

// Returns the date format of a date field.
function _getDateFieldFormat(field)
{
  var p = window._dfs ? _dfs[field.name] : null;
  return p ? new SimpleDateFormat(p) : null;
}

// The offset (in minutes) of the server's time zone at the time (in
// milliseconds); today's offset where the browser does not know the zone
function _uixTZOffset(millis)
{
  try
  {
    var parts = new Intl.DateTimeFormat("en-US", {timeZone:_uixLocaleTZId,
      hourCycle:"h23", year:"numeric", month:"numeric", day:"numeric",
      hour:"numeric", minute:"numeric"}).formatToParts(millis);
    var v = {};
    for (var i = 0; i < parts.length; i++)
      v[parts[i].type] = parseInt(parts[i].value, 10);
    return (Date.UTC(v.year, v.month - 1, v.day, v.hour, v.minute) -
            Math.floor(millis / 60000) * 60000) / 60000;
  }
  catch (e)
  {
    return _uixLocaleTZ;
  }
}

// Sets the date (in milliseconds, the day's midnight in the server's time
// zone) into the date field, in its format.
function _dfsv(field, millis)
{
  var format = _getDateFieldFormat(field);
  var day = new Date(millis + _uixTZOffset(millis) * 60000);
  var date = new Date(day.getUTCFullYear(), day.getUTCMonth(),
                      day.getUTCDate());
  field.value = format ? format.format(date) : date.toDateString();
  if (field.onchange)
    field.onchange();
}

// Reformats the date of a date field in its own format.
function _fixDFF(field)
{
  var format = _getDateFieldFormat(field);
  var date = format ? format.parse(field.value) : null;
  if (date)
    field.value = format.format(date);
}

// Opens the calendar dialog for the field of the form.
function _ldp(formName, name, minValue, maxValue, destination)
{
  var field = document.forms[formName].elements[name];
  var format = _getDateFieldFormat(field);
  var date = format ? format.parse(field.value) : null;
  var url = destination ? destination : (window._jspDir + "?_t=cd");
  url = _addURLParam(url, "source", name);
  // the server's midnight of the day, not the browser's (its offset taken
  // a second time at that midnight, for a day that starts in other time)
  if (date)
  {
    var day = Date.UTC(date.getFullYear(), date.getMonth(), date.getDate());
    url += "&value=" +
      (day - _uixTZOffset(day - _uixTZOffset(day) * 60000) * 60000);
  }
  if (minValue != (void 0))
    url += "&minValue=" + minValue;
  if (maxValue != (void 0))
    url += "&maxValue=" + maxValue;
  if (window._configName)
    url += "&configName=" + encodeURIComponent(_configName);
  window._dfsvField = field;
  openWindow(self, url, "calendar", {width:350, height:300}, true);
  return false;
}

// Sets the day picked in the calendar dialog (in milliseconds) into the
// date field the dialog was opened for, and closes the dialog.
function _calsd(millis)
{
  var o = window.opener;
  if (o && o._dfsvField)
    o._dfsv(o._dfsvField, millis);
  window.close();
  return false;
}

// The inline date pickers: the field each one serves.
function _dfa(fieldId, pickerId)
{
  _dfActive[pickerId] = fieldId;
}

function _dff(field, pickerId)
{
  _dfActive[pickerId] = field.id;
}

function _dfb(field, reformat, pickerId)
{
  if (reformat)
    _fixDFF(field);
}

// Returns the color format of a color field.
function _getColorFieldFormat(field)
{
  var p = window._cfs ? _cfs[field.name] : null;
  return new RGBColorFormat(p ? p : "#RRGGBB");
}

// Reformats the color of a color field in its first pattern.
function _fixCFF(field)
{
  var format = _getColorFieldFormat(field);
  var rgb = format.parse(field.value);
  if (rgb)
    field.value = format.format(rgb);
}

// Formats and validates numbers: the messages (LID too many integer digits,
// LFD too many fraction digits, LV over the maximum, MV under the minimum),
// the precision, scale, maximum and minimum.
function DecimalFormat(messages, maxPrecision, maxScale, maxValue, minValue)
{
  this._messages = messages ? messages : new Object();
  this._maxPrecision = maxPrecision;
  this._maxScale = maxScale;
  this._maxValue = maxValue;
  this._minValue = minValue;
}

DecimalFormat.prototype.validate = function(value)
{
  value = String(value).replace(/^\s+|\s+$/g, "");
  if (value == "")
    return (void 0);
  var m = /^[+-]?(\d*)(?:\.(\d*))?$/.exec(value);
  if (!m || (m[1] + (m[2] ? m[2] : "") == ""))
    return true;
  var n = parseFloat(value);
  var intDigits = m[1].replace(/^0+/, "").length;
  var fracDigits = m[2] ? m[2].length : 0;
  var scale = (this._maxScale == (void 0)) ? 0 : this._maxScale;
  if ((this._maxPrecision != (void 0)) &&
      (intDigits > this._maxPrecision - scale))
    return this._messages.LID ? this._messages.LID : true;
  if ((this._maxScale != (void 0)) && (fracDigits > this._maxScale))
    return this._messages.LFD ? this._messages.LFD : true;
  if ((this._maxValue != (void 0)) && (n > this._maxValue))
    return this._messages.LV ? this._messages.LV : true;
  if ((this._minValue != (void 0)) && (n < this._minValue))
    return this._messages.MV ? this._messages.MV : true;
  return (void 0);
};

// Validates values against a regular expression matching the whole value.
function RegExpFormat(pattern)
{
  this._regExp = new RegExp("^(?:" + pattern + ")$");
}

RegExpFormat.prototype.validate = function(value)
{
  return (value != "") && !this._regExp.test(value);
};

// Formats, parses and validates colors by one pattern or an array of them:
// RR, GG and BB are two hexadecimal digits, r, g and b decimal values.
function RGBColorFormat(patterns)
{
  this._patterns = (typeof patterns == "string") ? [patterns] : patterns;
}

RGBColorFormat.prototype.parse = function(value)
{
  for (var i = 0; i < this._patterns.length; i++)
  {
    var p = this._patterns[i];
    var order = [];
    var re = p.replace(/RR|GG|BB|[rgb]|([^RGBrgb])/g, function(t, other)
      {
        if (other)
          return other.replace(/[\\^$.*+?()[\]{}|]/g, "\\$&");
        order.push(t.charAt(0).toLowerCase() + t.length);
        return (t.length == 2) ? "([0-9A-Fa-f]{2})" : "(\\d{1,3})";
      });
    var m = new RegExp("^" + re + "$").exec(value);
    if (m)
    {
      var rgb = new Object();
      for (var j = 0; j < order.length; j++)
        rgb[order[j].charAt(0)] = (order[j].charAt(1) == "2")
          ? parseInt(m[j + 1], 16) : parseInt(m[j + 1], 10);
      if ((rgb.r <= 255) && (rgb.g <= 255) && (rgb.b <= 255))
        return rgb;
    }
  }
  return null;
};

RGBColorFormat.prototype.format = function(rgb)
{
  return this._patterns[0].replace(/RR|GG|BB|[rgb]/g, function(t)
    {
      var v = rgb[t.charAt(0).toLowerCase()];
      return (t.length == 2) ? ((v < 16) ? "0" : "") + v.toString(16).toUpperCase()
                             : String(v);
    });
};

RGBColorFormat.prototype.validate = function(value)
{
  return (value != "") && (value != window._cfTrans) &&
    (this.parse(value) == null);
};

// Validates values against a WML input format: A, a, N, X, x, M and m for
// one character of a kind, "nX" for up to n and "*X" for any number of them,
// "\c" for the character c itself.
function WMLPatternFormat(pattern)
{
  this._pattern = pattern;
}

WMLPatternFormat._CLASSES =
{
  A:"[A-Z\\W\\d_]", a:"[a-z\\W\\d_]", N:"\\d", X:"[^a-z]", x:"[^A-Z]",
  M:"[\\s\\S]", m:"[\\s\\S]"
};

WMLPatternFormat.prototype.validate = function(value)
{
  var p = this._pattern;
  var re = "";
  for (var i = 0; i < p.length; i++)
  {
    var c = p.charAt(i);
    if (c == "\\")
      re += p.charAt(++i).replace(/[\\^$.*+?()[\]{}|]/g, "\\$&");
    else if (c == "*")
      re += WMLPatternFormat._CLASSES[p.charAt(++i)] + "*";
    else if (/\d/.test(c))
      re += WMLPatternFormat._CLASSES[p.charAt(++i)] + "{0," + c + "}";
    else
      re += WMLPatternFormat._CLASSES[c];
  }
  return !new RegExp("^" + re + "$").test(value);
};

// Formats, parses and validates dates by a pattern of the letters y, M, d,
// H, h, m, s, S, a and E, or by an array of a main and a second pattern.
function SimpleDateFormat(patterns)
{
  this._patterns = (typeof patterns == "string") ? [patterns] : patterns;
}

SimpleDateFormat._MONTHS = ["January", "February", "March", "April", "May",
  "June", "July", "August", "September", "October", "November", "December"];
SimpleDateFormat._DAYS = ["Sunday", "Monday", "Tuesday", "Wednesday",
  "Thursday", "Friday", "Saturday"];

// Splits a pattern into runs of one letter and quoted or other text.
SimpleDateFormat._tokens = function(pattern)
{
  return pattern.match(/([a-zA-Z])\1*|'[^']*'|[^a-zA-Z']+/g);
};

SimpleDateFormat.prototype.format = function(date)
{
  var tokens = SimpleDateFormat._tokens(this._patterns[0]);
  var s = "";
  for (var i = 0; i < tokens.length; i++)
  {
    var t = tokens[i];
    var n = t.length;
    var v = null;
    switch (t.charAt(0))
    {
      case "y": v = date.getFullYear();
                if (n == 2) v = v % 100; break;
      case "M": if (n < 3) { v = date.getMonth() + 1; break; }
                s += SimpleDateFormat._MONTHS[date.getMonth()].substring(0,
                                  (n == 3) ? 3 : 99);
                continue;
      case "d": v = date.getDate(); break;
      case "H": v = date.getHours(); break;
      case "h": v = date.getHours() % 12; if (v == 0) v = 12; break;
      case "m": v = date.getMinutes(); break;
      case "s": v = date.getSeconds(); break;
      case "S": v = date.getMilliseconds(); break;
      case "a": s += (date.getHours() < 12) ? "AM" : "PM"; continue;
      case "E": s += SimpleDateFormat._DAYS[date.getDay()].substring(0,
                                  (n <= 3) ? 3 : 99); continue;
      case "'": s += (t == "''") ? "'" : t.substring(1, n - 1); continue;
      default:  s += t; continue;
    }
    v = String(v);
    while (v.length < n)
      v = "0" + v;
    s += v;
  }
  return s;
};

// Returns the date of the value in one of the patterns, or null.
SimpleDateFormat.prototype.parse = function(value)
{
  for (var p = 0; p < this._patterns.length; p++)
  {
    var date = this._parse(SimpleDateFormat._tokens(this._patterns[p]),
                           String(value));
    if (date)
      return date;
  }
  return null;
};

SimpleDateFormat.prototype._parse = function(tokens, value)
{
  var f = {y:1970, M:0, d:1, H:0, m:0, s:0, S:0, pm:false};
  var pos = 0;
  for (var i = 0; i < tokens.length; i++)
  {
    var t = tokens[i];
    var c = t.charAt(0);
    var rest = value.substring(pos);
    var m;
    if ((c == "M") && (t.length > 2) || (c == "E") || (c == "a"))
    {
      var names = (c == "a") ? ["AM", "PM"]
        : ((c == "M") ? SimpleDateFormat._MONTHS : SimpleDateFormat._DAYS);
      m = null;
      for (var j = 0; (j < names.length) && !m; j++)
      {
        var full = new RegExp("^" + names[j], "i").exec(rest);
        m = full ? full : new RegExp("^" + names[j].substring(0, 3), "i").exec(rest);
        if (m && (c == "M"))
          f.M = j;
        if (m && (c == "a"))
          f.pm = (j == 1);
      }
      if (!m)
        return null;
    }
    else if (/[yMdHhmsS]/.test(c))
    {
      m = /^\d+/.exec(rest);
      if (!m)
        return null;
      var n = parseInt(m[0], 10);
      if ((c == "y") && (m[0].length <= 2))
        n += (n < 50) ? 2000 : 1900;
      f[(c == "h") ? "H" : c] = (c == "M") ? n - 1 : n;
    }
    else
    {
      var text = (c == "'") ? t.substring(1, t.length - 1) : t;
      if (rest.substring(0, text.length) != text)
        return null;
      m = [text];
    }
    pos += m[0].length;
  }
  if (pos != value.length)
    return null;
  if (f.pm && (f.H < 12))
    f.H += 12;
  var date = new Date(f.y, f.M, f.d, f.H, f.m, f.s, f.S);
  return ((date.getMonth() == f.M) && (date.getDate() == f.d)) ? date : null;
};

SimpleDateFormat.prototype.validate = function(value)
{
  return (value != "") && (this.parse(value) == null);
};
