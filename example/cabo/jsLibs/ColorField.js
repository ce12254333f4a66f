// The color fields: the first field of each palette, and the swatch that
// shows the color of a field.

var _cfBus = new Object();

// Shows the color of the field in its swatch.
function _cfsw(field)
{
  var swatch = document.getElementById(field.name + "$sw");
  if (!swatch)
    return;
  var img = (swatch.tagName == "IMG")
    ? swatch : swatch.getElementsByTagName("img")[0];
  if (!img)
    return;
  if (field.value == _cfTrans)
  {
    img.src = _cfTransIconURL;
    img.style.backgroundColor = "";
    return;
  }
  var rgb = _getColorFieldFormat(field).parse(field.value);
  if (rgb)
    img.style.backgroundColor = "rgb(" + rgb.r + "," + rgb.g + "," + rgb.b + ")";
}

// Opens the color picker dialog for the field of the form.
function _lcp(formName, name, destination)
{
  var url = destination ? destination : (window._jspDir + "?_t=cp");
  url = _addURLParam(url, "source", name);
  if (window._cfts && _cfts[name])
    url += "&allowsTransparent=true";
  if (window._configName)
    url += "&configName=" + encodeURIComponent(_configName);
  window._lcpField = document.forms[formName].elements[name];
  openWindow(self, url, "colorPicker", {width:300, height:300}, true);
  return false;
}

// Sets the color picked in a palette ("#RRGGBB", null for transparent) into
// the color field in its format: the field the palette serves on its page,
// else the field the picker dialog was opened for, closing the dialog.
function _cfsc(paletteId, color)
{
  var w = window;
  var field = paletteId ? _cfBus[paletteId] : null;
  if (!field && window.opener && window.opener._lcpField)
  {
    w = window.opener;
    field = w._lcpField;
  }
  if (field)
  {
    var rgb = color ? new w.RGBColorFormat("#RRGGBB").parse(color) : null;
    field.value = rgb ? w._getColorFieldFormat(field).format(rgb) : w._cfTrans;
    w._cfsw(field);
    if (w != window)
      window.close();
  }
  return false;
}
