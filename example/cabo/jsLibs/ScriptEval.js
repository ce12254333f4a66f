// Evaluates the scripts of a partial page response in the page's global
// scope.

function _evalScript(code)
{
  (0, eval)(code);
}
