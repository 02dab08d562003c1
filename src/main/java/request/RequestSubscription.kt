package request

/** What EasyHttp's execute() returns: the running request, cancelled through EasyHttp.cancelSubscription. */
typealias RequestSubscription = io.reactivex.disposables.Disposable
