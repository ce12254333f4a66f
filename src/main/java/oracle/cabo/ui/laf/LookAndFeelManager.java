package oracle.cabo.ui.laf;

import java.util.ArrayList;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.base.desktop.BaseDesktopUtils;
import oracle.cabo.ui.laf.base.pda.PdaHtmlLafUtils;
import oracle.cabo.ui.laf.minimal.pda.MinimalPdaLookAndFeel;
import oracle.cabo.ui.laf.oracle.desktop.OracleDesktopLookAndFeel;
import oracle.cabo.ui.laf.oracle.pda.OraclePdaLookAndFeel;
import oracle.cabo.ui.laf.simple.desktop.SimpleDesktopUtils;
import oracle.cabo.ui.laf.swan.desktop.SwanDesktopUtils;

/**
 * Holds the registered look and feels, each with the scorer that tells how
 * well it fits a request, and picks the best one for a request from the
 * configured look-and-feel name and the agent.
 */
public class LookAndFeelManager
{
  /**
   * Creates a manager with every look and feel of the framework registered.
   */
  public static LookAndFeelManager createDefaultLookAndFeelManager()
  {
    LookAndFeelManager manager = new LookAndFeelManager();
    // Registration order matters. On a tied score the later look and feel wins, and when nothing
    // fits, the first one registered is returned.
    BaseDesktopUtils.registerLookAndFeel(manager);
    PdaHtmlLafUtils.registerLookAndFeel(manager);
    manager.registerLookAndFeel(_createScorer("minimal", Agent.TYPE_PDA),
                                new MinimalPdaLookAndFeel());
    // registered after the base and minimal ones, so that they are the
    // default when no name is configured
    manager.registerLookAndFeel(_createScorer("oracle", Agent.TYPE_DESKTOP),
                                new OracleDesktopLookAndFeel());
    manager.registerLookAndFeel(_createScorer("oracle", Agent.TYPE_PDA),
                                new OraclePdaLookAndFeel());
    SimpleDesktopUtils.registerLookAndFeel(manager);
    SwanDesktopUtils.registerLookAndFeel(manager);
    return manager;
  }

  /**
   * Returns the manager shared by contexts whose configuration names none.
   */
  public static LookAndFeelManager getDefaultLookAndFeelManager()
  {
    synchronized (LookAndFeelManager.class)
    {
      // Created lazily under the class lock, so concurrent first callers share one instance.
      if (_sDefault == null)
        _sDefault = createDefaultLookAndFeelManager();
      return _sDefault;
    }
  }

  /**
   * Registers a look and feel with its scorer; UI extensions registered
   * earlier are applied to it.
   */
  public synchronized void registerLookAndFeel(
    LookAndFeelScorer scorer,
    LookAndFeel       laf)
  {
    // Scorers and look and feels are parallel lists. Index i of one belongs to index i of the
    // other, so both must always grow together.
    _scorers.add(scorer);
    _lafs.add(laf);
    // UI extensions registered earlier are applied to the new look and feel in their registration
    // order.
    for (int i = 0; i < _extensions.size(); i++)
      ((UIExtension) _extensions.get(i)).registerSelf(laf);
  }

  /**
   * Registers a UI extension with every look and feel, now and later; an
   * extension registered before is not registered again.
   */
  public synchronized void registerUIExtension(UIExtension extension)
  {
    // contains uses equals, so an equal extension counts as already registered and is not applied
    // twice.
    if (_extensions.contains(extension))
      return;
    _extensions.add(extension);
    for (int i = 0; i < _lafs.size(); i++)
      extension.registerSelf((LookAndFeel) _lafs.get(i));
  }

  /**
   * Returns the look and feel registered with the id, or null.
   */
  public synchronized LookAndFeel getLookAndFeelById(String id)
  {
    int i = _indexOf(id);
    return (i < 0) ? null : (LookAndFeel) _lafs.get(i);
  }

  /**
   * Returns the scorer a look and feel was registered with, or null.
   */
  public synchronized LookAndFeelScorer getLookAndFeelScorer(LookAndFeel laf)
  {
    int i = _lafs.indexOf(laf);
    return (i < 0) ? null : (LookAndFeelScorer) _scorers.get(i);
  }

  /**
   * Picks the look and feel for the request of the context, from the
   * look-and-feel name of its configuration and its agent. Look and feels
   * with a negative score part are left out; the scores are compared part
   * by part; on a tie the one registered later wins. With no fit, the first
   * registered look and feel is returned.
   */
  public synchronized LookAndFeel getLookAndFeel(RenderingContext context)
  {
    Configuration config = context.getConfiguration();
    // A missing configuration or property means no name is configured. A non-String property is
    // used through its toString.
    Object name = (config == null)
      ? null
      : config.getProperty(Configuration.LOOK_AND_FEEL);
    String lafName = (name == null) ? null : name.toString();
    // The first look and feel is the fallback when none fits. The result is null only when none is
    // registered.
    LookAndFeel best = _lafs.isEmpty() ? null : (LookAndFeel) _lafs.get(0);
    int[] bestScore = null;
    for (int i = 0; i < _lafs.size(); i++)
    {
      Score score = ((LookAndFeelScorer) _scorers.get(i)).scoreLookAndFeel(
                      context, lafName);
      // The parts are listed in order of weight: name, agent type, application, version, OS,
      // discriminant.
      int[] parts = new int[]{score.getNameScore(), score.getAgentTypeScore(),
                              score.getAgentApplicationScore(),
                              score.getAgentVersionScore(),
                              score.getAgentOSScore(),
                              score.getDiscriminantScore()};
      // Because of >=, the later of two equal scores wins. For example, two scores of
      // [0,1000,0,0,0,0] keep the one registered later.
      if (_compare(parts, bestScore) >= 0)
      {
        bestScore = parts;
        best = (LookAndFeel) _lafs.get(i);
      }
    }
    return best;
  }

  // Compares the parts of two scores; a score with a negative part is
  // below any other, and a null score below every fitting one
  private static int _compare(int[] parts, int[] other)
  {
    // Any negative part, such as NO_MATCH, rules the score out before any comparison, even against
    // no best at all.
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i] < 0)
        return -1;
    }
    // The first fitting score beats having none.
    if (other == null)
      return 1;
    for (int i = 0; i < parts.length; i++)
    {
      // The first differing part decides. For example, [1000,0,0,0,0,0] beats
      // [0,1000,1000,1000,1000,0].
      if (parts[i] != other[i])
        return (parts[i] > other[i]) ? 1 : -1;
    }
    return 0;
  }

  private int _indexOf(String id)
  {
    for (int i = 0; i < _lafs.size(); i++)
    {
      // A null id matches nothing. When ids repeat, the first one registered is returned.
      if ((id != null) && id.equals(((LookAndFeel) _lafs.get(i)).getId()))
        return i;
    }
    return -1;
  }

  private static LookAndFeelScorer _createScorer(String family, int agentType)
  {
    // Only the family and agent type are constrained. Application, version and OS accept any
    // agent.
    return new NameAndAgentScorer(family, IntegerUtils.getInteger(agentType),
                                  null, null, null);
  }

  private final ArrayList _lafs = new ArrayList();
  private final ArrayList _scorers = new ArrayList();
  private final ArrayList _extensions = new ArrayList();

  private static LookAndFeelManager _sDefault;
}
