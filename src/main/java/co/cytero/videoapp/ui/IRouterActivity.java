package co.cytero.videoapp.ui;

/**
 * An activity whose fragments open screens through its router.
 */
public interface IRouterActivity<T extends IRouter> {

    T getRouter();
}
