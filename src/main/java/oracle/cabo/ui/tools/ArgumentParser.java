package oracle.cabo.ui.tools;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Splits the arguments of a command-line tool into options and the
 * remaining arguments.
 */
public class ArgumentParser
{
  /**
   * Puts each "-name" option into the table: a name listed among the
   * boolean options maps to Boolean.TRUE, any other takes the next argument
   * as its value.  Returns the arguments that are not options, in order.
   */
  public static String[] parse(String[] args, Hashtable options, String[] booleanOptions)
  {
    ArrayList rest = new ArrayList();
    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      // A lone "-" is not an option and stays among the arguments.
      if (arg.startsWith("-") && (arg.length() > 1))
      {
        String name = arg.substring(1);
        // Example: with "v" boolean, {"-v", "-o", "out", "in"} sets v=TRUE and o="out", and
        // returns {"in"}.
        if (_contains(booleanOptions, name))
          options.put(name, Boolean.TRUE);
        else if (i + 1 < args.length)
          options.put(name, args[++i]);
        else
          throw new IllegalArgumentException("Option " + arg + " needs a value");
      }
      else
      {
        rest.add(arg);
      }
    }
    return (String[]) rest.toArray(new String[rest.size()]);
  }

  private static boolean _contains(String[] names, String name)
  {
    // A null list means no boolean options.
    for (int i = 0; (names != null) && (i < names.length); i++)
      if (names[i].equals(name))
        return true;
    return false;
  }

  private ArgumentParser()
  {
  }
}
