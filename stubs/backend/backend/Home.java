/*
 * Part of the backend server stand-in (see Backend).
 */
package backend;

final class Home extends Api {
    static void routes(Backend b) {
    }
}
