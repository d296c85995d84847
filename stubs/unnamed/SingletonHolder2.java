// Stands in for Firebase components' shared global library versions holder.
package unnamed;

public final class SingletonHolder2 {
    public static volatile SingletonHolder2 instance;
}
