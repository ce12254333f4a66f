// The list of values fields: opening the list of values window, checking a
// typed value and selecting a row in the list.

// Returns the field an event happened on.
function _getInputField(event)
{
  return event ? (event.target ? event.target : event.srcElement) : null;
}

// Opens the list of values window with the search text (or, with none, the
// value of the field): F form, T field, D window URL, R search text.
function _LovInputOLW(searchText, params)
{
  var form = document.forms[params.F];
  var field = (form && params.T) ? form.elements[params.T] : null;
  var text = searchText ? searchText
    : (params.R ? params.R : (field ? field.value : ""));
  var url = params.D ? params.D : "";
  if (!url)
    return false;
  url += ((url.indexOf("?") < 0) ? "?" : "&") + "searchText=" +
    encodeURIComponent(text);
  window._lovField = field;
  openWindow(self, url, "lovWindow",
             {width:600, height:500, scrollbars:"yes", resizable:"yes"}, true);
  return false;
}

// Checks a typed value: asks the list of values when it must be validated.
function _LovInputVTF(value, validate, field, docValidate, isSubmitted, params)
{
  if (validate && field && !_isEmpty(field.value) &&
      (typeof params == "object"))
    _LovInputOLW(field.value, params);
  return true;
}

// Selects the row of the table and submits the selection of the list.
function _LovInputQSF(tableName, row)
{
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
