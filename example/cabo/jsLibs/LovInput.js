// The list of values fields: opening the list of values window, checking a
// typed value and selecting a row in the list.

// Returns the field an event happened on.
function _getInputField(event)
{
  return event ? (event.target ? event.target : event.srcElement) : null;
}

// Opens the list of values window with the search text (or, with none, the
// value of the field): pt partial targets of the field, F form, N field name
// (T when the name is transformed), L field id (E as the form encodes it),
// D window URL, R search text. The window hands its choice back through
// _LovInputQSF.
function _LovInputOLW(pt, params)
{
  var form = document.forms[params.F];
  var name = params.T ? params.T : params.N;
  var field = (form && name) ? form.elements[name] : null;
  var text = params.R ? params.R : (field ? field.value : "");
  var url = params.D ? params.D : "";
  if (!url)
    return false;
  url = _addURLParam(url, "searchText", text);
  window._lovOpened = {pt:pt, params:params};
  openWindow(self, url, "lovWindow",
             {width:600, height:500, scrollbars:"yes", resizable:"yes"}, true);
  return false;
}

// Checks a typed value (on change), or opens the list of values window (the
// button, which passes the window's parameters).
function _LovInputVTF(pt, validate, field, docValidate, isSubmitted, params)
{
  if (typeof params == "object")
    return _LovInputOLW(pt, params);
  return true;
}

// Selects the row of the table. In a window opened by _LovInputOLW the
// choice goes to the opener: _lovClose submits the field's form (partially
// to the field's targets) with the lovSelect event of that form, the field
// as source, the row and the search text, and the window closes; elsewhere
// the selection of the list is submitted.
function _LovInputQSF(tableName, row)
{
  var o = window.opener;
  var lov = o ? o._lovOpened : null;
  if (lov)
  {
    var p = lov.params;
    var events = o["_lovEvents_" + p.F];
    var sent = {event:(events && events.s) ? events.s : "lovSelect",
                source:p.E ? p.E : p.L};
    sent[tableName + ":selected"] = row;
    for (var k = 0; k < document.forms.length; k++)
      if (document.forms[k].elements["searchText"])
        sent.searchText = document.forms[k].elements["searchText"].value;
    if (lov.pt)
      sent.partialTargets = lov.pt;
    o._lovClose(p.F, sent, lov.pt);
    window.close();
    return false;
  }
  for (var f = 0; f < document.forms.length; f++)
  {
    var form = document.forms[f];
    var e = form.elements[tableName + ":selected"];
    if (e)
    {
      if (e.length != (void 0))
      {
        for (var i = 0; i < e.length; i++)
          e[i].checked = (e[i].value == row);
      }
      else
        e.value = row;
      return submitForm(form, 0, {event:"lovSelect", source:tableName});
    }
  }
  return false;
}
