// The shuttles: moves options between the leading and the trailing list,
// reorders a list and shows the description of its selected option. The
// hidden field "<list>:items" of each list holds the values of its options,
// each followed by ";", in order: the only record of the list a submit sends.

// The descriptions of the options of each list, in the order of its options,
// by the name of the list (the page sets those of the lists that show them);
// kept when a partial page response loads the library again.
var _shuttleDescs = window._shuttleDescs ? _shuttleDescs : new Object();

// Moves the selected options of one list to the end of the other.
function _moveItems(fromName, toName, formName)
{
  _shuttleMove(fromName, toName, formName, false);
}

// Moves every option of one list to the end of the other.
function _moveAllItems(fromName, toName, formName)
{
  _shuttleMove(fromName, toName, formName, true);
}

// Moves the selected options of the list one place up (0) or down (1); an
// option already at that end, or next to one that stays, keeps its place.
function _orderList(down, listName, formName)
{
  var list = document.forms[formName].elements[listName];
  var options = list.options;
  var order = new Array();
  for (var i = 0; i < options.length; i++)
    order[i] = i;
  for (var k = 1; k < options.length; k++)
  {
    var at = down ? options.length - 1 - k : k;
    var next = down ? at + 1 : at - 1;
    if (options[order[at]].selected && !options[order[next]].selected)
    {
      var o = order[at];
      order[at] = order[next];
      order[next] = o;
    }
  }
  _shuttleOrder(list, formName, order);
}

// Moves the selected options of the list to its top (0) or bottom (1),
// keeping their order.
function _orderTopBottomList(bottom, listName, formName)
{
  var list = document.forms[formName].elements[listName];
  var options = list.options;
  var selected = new Array();
  var others = new Array();
  for (var i = 0; i < options.length; i++)
    (options[i].selected ? selected : others).push(i);
  _shuttleOrder(list, formName,
                bottom ? others.concat(selected) : selected.concat(others));
}

// Shows the description of the first selected option of the list in its
// "<list>:desc" field.
function _displayDesc(listName, formName)
{
  var form = document.forms[formName];
  var desc = form.elements[listName + ":desc"];
  if (!desc)
    return;
  var i = form.elements[listName].selectedIndex;
  var descs = _shuttleDescs[listName];
  desc.value = ((i >= 0) && descs && descs[i]) ? descs[i] : "";
}

// Moves the selected (or all) options of one list to the end of the other,
// with their descriptions; the moved options are the other's selection.
function _shuttleMove(fromName, toName, formName, all)
{
  var form = document.forms[formName];
  var from = form.elements[fromName];
  var to = form.elements[toName];
  var fromDescs = _shuttleGetDescs(from);
  var toDescs = _shuttleGetDescs(to);
  for (var i = 0; i < to.options.length; i++)
    to.options[i].selected = false;
  for (var i = 0; i < from.options.length;)
  {
    var option = from.options[i];
    if (all || option.selected)
    {
      option.selected = true;
      to.appendChild(option);
      toDescs.push(fromDescs.splice(i, 1)[0]);
    }
    else
      i++;
  }
  _shuttleRecord(from, formName);
  _shuttleRecord(to, formName);
}

// Puts the options of the list, with their descriptions, in the order of
// their former indexes.
function _shuttleOrder(list, formName, order)
{
  var descs = _shuttleGetDescs(list);
  var options = new Array();
  var newDescs = new Array();
  for (var i = 0; i < order.length; i++)
  {
    options[i] = list.options[order[i]];
    newDescs[i] = descs[order[i]];
  }
  for (var i = 0; i < options.length; i++)
    list.appendChild(options[i]);
  _shuttleDescs[list.name] = newDescs;
  _shuttleRecord(list, formName);
}

// Returns the descriptions of the options of the list, empty ones where the
// page gave none.
function _shuttleGetDescs(list)
{
  var descs = _shuttleDescs[list.name];
  if (!descs)
    descs = _shuttleDescs[list.name] = new Array();
  for (var i = descs.length; i < list.options.length; i++)
    descs[i] = "";
  return descs;
}

// Records the values of the options of the list in its "<list>:items" field
// and shows the description of its selection.
function _shuttleRecord(list, formName)
{
  var items = "";
  for (var i = 0; i < list.options.length; i++)
    items += list.options[i].value + ";";
  document.forms[formName].elements[list.name + ":items"].value = items;
  _displayDesc(list.name, formName);
}
