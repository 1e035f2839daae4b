/*
 * Holds the shared socket pool, created by APIConfig.initialize only in long-connection mode.
 */
package config;

import com.sun.org.apache.xml.internal.utils.ObjectPool;

public class SystemEnvironment {

    public static ObjectPool socketPool;

}
