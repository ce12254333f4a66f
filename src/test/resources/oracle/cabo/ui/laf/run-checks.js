// node run-checks.js PAGE HANDLER NAME=VALUE...: loads MarlinCore.js and the
// page's inline scripts over a form "f" of the fields, runs the event
// handler on the first field and prints its result, the alerts and the
// submitted values. As in a browser, an alert takes the focus from the
// window.
var fs = require("fs"), vm = require("vm");
var elements = {}, alerts = [], focused = true;
var form = {name: "f", elements: elements, submitted: false,
            submit: function() { this.submitted = true; },
            appendChild: function(e) { elements[e.name] = e; }};
var ctx = {alert: function(m) { alerts.push(m); focused = false; },
           document: {forms: {f: form},
                      hasFocus: function() { return focused; },
                      createElement: function(t) { return {tagName: t}; }}};
ctx.window = ctx;
vm.createContext(ctx);
vm.runInContext(fs.readFileSync("example/cabo/jsLibs/MarlinCore.js", "utf8"), ctx);
var page = fs.readFileSync(process.argv[2], "utf8");
var re = /<script(?![^>]*src=)[^>]*>([\s\S]*?)<\/script>/g, m;
while ((m = re.exec(page)))
  vm.runInContext(m[1], ctx);
process.argv.slice(4).forEach(function(a)
  {
    var i = a.indexOf("=");
    elements[a.substring(0, i)] = {name: a.substring(0, i), id: a.substring(0, i),
      value: a.substring(i + 1), type: "text", tagName: "INPUT", form: form};
  });
var handler = vm.runInContext("(function(event){" + process.argv[3] + "})", ctx);
var result = handler.call(elements[process.argv[4].split("=")[0]], null);
var sent = Object.keys(elements).map(function(k) { return k + "=" + elements[k].value; });
console.log(JSON.stringify({result: result, alerts: alerts,
                            sent: form.submitted ? sent : null}));
