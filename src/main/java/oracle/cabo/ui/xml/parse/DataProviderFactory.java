/*
 * Chooses the parser for a DataProvider element by its local name alone. Names other than inline,
 * bean, boundValueProvider and the provider attribute's name fall through to DataProviderParser,
 * which covers method, instance, bundle and sample. The factory is a singleton registered only
 * under the UIX UI namespace.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataProvider;

/**
 * ParserFactory implementation for all in-file DataProviders.
 */
public final class DataProviderFactory implements ParserFactory
{
   public static DataProviderFactory sharedInstance()
   {
      return _sInstance;
   }

   public NodeParser getParser(ParseContext context,
                               String uri, String localName)
   {
      if ("inline".equals(localName))
      {
         // Each call returns a new parser instance, so state kept by one element's parser never
         // carries over to another element.
         return new InlineDataProviderParser();
      }
      else if ("bean".equals(localName))
      {
         return new BeanDataProviderParser();
      }
      else if ("boundValueProvider".equals(localName))
      {
        return new BVDataProviderParser();
      }
      else if (UIConstants.PROVIDER_ATTR.
                 getAttributeName().equals(localName))
      {
        // Handles the element named after the provider attribute, which combines its data children
        // with a provider included through "source".
        return new DataProviderAttrParser();
      }

      // Unrecognized names also arrive here, and DataProviderParser yields null for them.
      return new DataProviderParser();
   }

   public void registerSelf(ParserManager pm)
   {
      pm.registerFactory(DataProvider.class,
                         "http://xmlns.oracle.com/uix/ui",
                         this);
   }

   /**
    * With the constructor private, sharedInstance is the only way to obtain this factory.
    */
   private DataProviderFactory()
   {
   }

   private static final DataProviderFactory _sInstance
      = new DataProviderFactory();
}
