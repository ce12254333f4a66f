// The rich text editors: an editing frame over the hidden field of each
// editor, and the commands of its button and font bars.

var _rteProxies = new Array();

// The editor of the field id in the form; mode "R" edits in a frame, "T"
// in a plain text field.
function RichTextEditorProxy(formName, id, mode, maxLength, browserType)
{
  this.formName = formName;
  this.id = id;
  this.mode = mode;
  this.maxLength = maxLength;
  this.browserType = browserType;
  _rteProxies[_rteProxies.length] = this;
}

RichTextEditorProxy.prototype._doc = function()
{
  var frame = document.getElementById(this.id + "_IFRAME");
  return frame ? frame.contentWindow.document : null;
};

// Copies the edited content into the hidden field.
RichTextEditorProxy.prototype.setContentOnBlur = function()
{
  var doc = this._doc();
  var field = document.getElementById(this.id);
  if (doc && doc.body && field && (this.mode == "R"))
    field.value = this._source ? doc.body.innerText : doc.body.innerHTML;
};

RichTextEditorProxy.prototype.setMaxLengthAlert = function(text)
{
  this.maxLengthAlert = text;
};

// Runs an editing command on the content.
RichTextEditorProxy.prototype.execHTMLCommand = function(command, value)
{
  var doc = this._doc();
  if (doc)
    doc.execCommand(command, false, (value == (void 0)) ? null : value);
  this.setContentOnBlur();
};

// Applies the value chosen in a font bar list.
RichTextEditorProxy.prototype.setFontBarDropdown = function(selectId, command)
{
  var select = document.getElementById(selectId);
  if (select && (select.selectedIndex >= 0))
    this.execHTMLCommand(command, select.options[select.selectedIndex].value);
};

// Makes a link of the selection, to the address the user gives.
RichTextEditorProxy.prototype.createHyperlink = function(prompt)
{
  var url = window.prompt(prompt, "http://");
  if (url)
    this.execHTMLCommand("CreateLink", url);
};

// Shows the content as HTML source, or back as formatted text.
RichTextEditorProxy.prototype.viewHtmlSource = function(showSource)
{
  var doc = this._doc();
  if (!doc || !doc.body)
    return;
  if (showSource)
    doc.body.innerText = doc.body.innerHTML;
  else
    doc.body.innerHTML = doc.body.innerText;
  this._source = showSource;
};

// False, after an alert, when the content is longer than allowed.
RichTextEditorProxy.prototype.validateContent = function()
{
  this.setContentOnBlur();
  var field = document.getElementById(this.id);
  if ((this.maxLength > 0) && field && (field.value.length > this.maxLength))
  {
    if (this.maxLengthAlert)
      alert(this.maxLengthAlert);
    return false;
  }
  return true;
};

// The button bar feedback: the button under the mouse looks raised, a
// pressed one lowered.
RichTextEditorProxy.prototype.onMouseOver = function()
{
  this.style.borderStyle = "outset";
};

RichTextEditorProxy.prototype.onMouseOut = function()
{
  this.style.borderStyle = "solid";
};

RichTextEditorProxy.prototype.onMouseDown = function()
{
  this.style.borderStyle = "inset";
};

RichTextEditorProxy.prototype.onMouseUp = function()
{
  this.style.borderStyle = "outset";
};

// Copies the content of every editor into its hidden field.
function storeIFrames()
{
  for (var i = 0; i < _rteProxies.length; i++)
    _rteProxies[i].setContentOnBlur();
}
