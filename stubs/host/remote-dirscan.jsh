// Stand-in for the other server of the RMI example: an RMI registry on 127.0.0.1:1099 with a
// DirScanInfo bound as "dirscan". Runs until it is stopped (Ctrl-C).
var registry = java.rmi.registry.LocateRegistry.createRegistry(1099, null, port -> new java.net.ServerSocket(port, 0, java.net.InetAddress.getLoopbackAddress()));
System.setProperty("java.rmi.server.hostname", "127.0.0.1");
registry.rebind("dirscan", java.rmi.server.UnicastRemoteObject.exportObject(new garvizo.connector.DirScanInfo(), 0));
Thread.sleep(Long.MAX_VALUE);
