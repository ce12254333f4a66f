package oracle.cabo.ui.expl;

import java.util.List;

/**
 * Finds the function calls in an expression.
 */
class ELUtils
{
  /**
   * Adds to the list a FunctionToken for each "prefix:name(" call found
   * inside the "${...}" parts of the text between start and end (string
   * literals skipped).
   */
  static void getFunctions(List list, String expression, int start, int end)
  {
    boolean inExpression = false;
    char quote = 0;
    for (int i = start; i < end; i++)
    {
      char ch = expression.charAt(i);
      if (!inExpression)
      {
        // Text outside "${...}" is not searched; the '{' is skipped along with the '$'.
        if ((ch == '$') && (i + 1 < end) && (expression.charAt(i + 1) == '{'))
        {
          inExpression = true;
          i++;
        }
      }
      else if (quote != 0)
      {
        // A backslash skips the next character, so an escaped quote does not end the literal.
        if (ch == '\\')
          i++;
        else if (ch == quote)
          quote = 0;
      }
      else if ((ch == '\'') || (ch == '"'))
        quote = ch;
      else if (ch == '}')
        inExpression = false;
      else if ((ch == ':') && (i > start) && _isIdentifierChar(expression.charAt(i - 1)))
      {
        // Walks back over the identifier before ':' to find where the prefix starts.
        int prefixStart = i;
        while ((prefixStart > start) && _isIdentifierChar(expression.charAt(prefixStart - 1)))
          prefixStart--;
        int nameEnd = i + 1;
        while ((nameEnd < end) && _isIdentifierChar(expression.charAt(nameEnd)))
          nameEnd++;
        // The name must be non-empty and followed at once by '(', so "fn:length (x)" is not
        // matched. Example: "${fn:length(x)}" gives prefix "fn", name "length", startIndex 2,
        // endIndex 11.
        if ((nameEnd > i + 1) && (nameEnd < end) && (expression.charAt(nameEnd) == '('))
        {
          list.add(new FunctionToken(expression.substring(prefixStart, i),
                                     expression.substring(i + 1, nameEnd),
                                     prefixStart, nameEnd));
          // Scanning resumes after the '(' once the loop increments.
          i = nameEnd;
        }
      }
    }
  }

  private static boolean _isIdentifierChar(char ch)
  {
    // '$' is excluded so the "${" opener never becomes part of a prefix.
    return Character.isJavaIdentifierPart(ch) && (ch != '$');
  }

  /**
   * A function call of an expression: its prefix and name, the index where
   * the prefix starts and the index of the opening parenthesis.
   */
  static final class FunctionToken
  {
    public FunctionToken(String prefix, String name, int startIndex, int endIndex)
    {
      this.prefix = prefix;
      this.name = name;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
    }

    public final String prefix;
    public final String name;
    public final int    startIndex;
    public final int    endIndex;
  }

  private ELUtils()
  {
  }
}
