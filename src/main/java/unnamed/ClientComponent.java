/*
 * The built event-client component: it provides the one event client.
 */
package unnamed;

public final class ClientComponent {
    public final InstanceProvider clientProvider;

    public ClientComponent(InstanceProvider clientProvider) {
        this.clientProvider = clientProvider;
    }
}
