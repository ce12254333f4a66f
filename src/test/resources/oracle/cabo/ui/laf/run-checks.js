// node run-checks.js PAGE HANDLER NAME=VALUE...: loads the page's scripts of
// example/cabo/jsLibs and its inline scripts over a form "f" of the page's
// lists and the fields, runs the event handler on the first field and prints
// its result, the alerts, the values of its last submit and the URLs of the
// windows it opened. As in a browser, a submit takes the values as they are
// when it is called, an alert takes the focus from the window, and a field
// hides the form's own property of its name ("name", "submit").
var fs = require("fs"), vm = require("vm");
var elements = {}, alerts = [], opened = [], focused = true;
function HTMLFormElement() {}
HTMLFormElement.prototype.submit = function()
  {
    this.sent = Object.keys(elements).map(function(k) { return k + "=" + elements[k].value; });
  };
HTMLFormElement.prototype.getAttribute = function(a) { return (a == "name") ? "f" : null; };
var form = new HTMLFormElement();
form.name = "f";
form.elements = elements;
form.appendChild = function(e) { elements[e.name] = e; };
form.removeChild = function(e) { delete elements[e.name]; };
var ctx = {HTMLFormElement: HTMLFormElement,
           alert: function(m) { alerts.push(m); focused = false; },
           open: function(url) { opened.push(url); return {}; },
           close: function() {},
           document: {forms: {f: form},
                      hasFocus: function() { return focused; },
                      getElementById: function(id) { return null; },
                      createElement: function(t) { return {tagName: t}; }}};
ctx.window = ctx.self = ctx;
vm.createContext(ctx);
var page = fs.readFileSync(process.argv[2], "utf8");
var re = /<script(?: src="\/cabo\/jsLibs\/(\w+\.js)")?[^>]*>([\s\S]*?)<\/script>/g, m;
while ((m = re.exec(page)))
  vm.runInContext(m[1] ? fs.readFileSync("example/cabo/jsLibs/" + m[1], "utf8")
                       : m[2], ctx);
// the page's lists, with their options in order
function Select(name) { this.name = name; this.options = []; }
Select.prototype.appendChild = function(o)
  {
    if (o.parentNode)
      o.parentNode.options.splice(o.parentNode.options.indexOf(o), 1);
    o.parentNode = this;
    this.options.push(o);
  };
Object.defineProperty(Select.prototype, "selectedIndex", {get: function()
  { return this.options.findIndex(function(o) { return o.selected; }); }});
var lists = /<select[^>]* name="([^"]*)"[^>]*>([\s\S]*?)<\/select>/g, v;
while ((m = lists.exec(page)))
{
  var list = elements[m[1]] = new Select(m[1]), option = /<option value="([^"]*)"/g;
  while ((v = option.exec(m[2])))
    list.appendChild({value: v[1]});
}
process.argv.slice(4).forEach(function(a)
  {
    var i = a.indexOf("=");
    elements[a.substring(0, i)] = form[a.substring(0, i)] = {name: a.substring(0, i),
      id: a.substring(0, i), value: a.substring(i + 1), type: "text",
      tagName: "INPUT", form: form};
  });
var handler = vm.runInContext("(function(event){" + process.argv[3] + "})", ctx);
var result = handler.call(elements[process.argv[4].split("=")[0]], null);
var out = {result: result, alerts: alerts, sent: form.sent ? form.sent : null};
if (opened.length)
  out.opened = opened;
console.log(JSON.stringify(out));
