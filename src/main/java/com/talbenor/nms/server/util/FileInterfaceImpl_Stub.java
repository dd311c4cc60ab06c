/*
 * Client-side RMI proxy for FileInterface and RemoteObject. Each method passes the reflected
 * Method, its arguments in an Object array and a fixed method hash to RemoteRef.invoke, then casts
 * the result. The Method objects are looked up once in the static initializer. RuntimeException
 * and RemoteException are rethrown as they are, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.talbenor.nms.server.util;

public final class FileInterfaceImpl_Stub extends java.rmi.server.RemoteStub
	implements
	              com.talbenor.nms.server.util.FileInterface,
	              com.talbenor.nms.server.RemoteObject

{
	private static final long serialVersionUID = 2;

	/**
	 * These are resolved once and passed to every invoke call for their method.
	 */
	private static java.lang.reflect.Method $method_downloadFile_0;
	private static java.lang.reflect.Method $method_hashKey_1;
	private static java.lang.reflect.Method $method_uploadFile_2;

	/**
	 * Filled lazily by the ternaries below, so each class is loaded once even when several methods
	 * need it.
	 */
	static java.lang.Class fileInterfaceClass;
	static java.lang.Class stringClass;
	static java.lang.Class remoteObjectClass;
	static java.lang.Class byteArrayClass;

	static
	{
		try
		{
			$method_downloadFile_0 =
				(         fileInterfaceClass != null
					? fileInterfaceClass
					: (fileInterfaceClass =
						classForName("com.talbenor.nms.server.util.FileInterface")))
					.getMethod(
						"downloadFile",
						new java.lang.Class[]
						{
							(stringClass != null
								? stringClass
								: (stringClass = classForName("java.lang.String")))
						});
			$method_hashKey_1 =
				(         remoteObjectClass != null
					? remoteObjectClass
					: (remoteObjectClass =
						classForName("com.talbenor.nms.server.RemoteObject")))
					.getMethod("hashKey", new java.lang.Class[]
					{
					});
			$method_uploadFile_2 =
				(         fileInterfaceClass != null
					? fileInterfaceClass
					: (fileInterfaceClass =
						classForName("com.talbenor.nms.server.util.FileInterface")))
					.getMethod(
						"uploadFile",
						new java.lang.Class[]
						{
							(byteArrayClass != null ? byteArrayClass
								: (byteArrayClass = classForName("[B")))
						});
		}
		catch (java.lang.NoSuchMethodException ex)
		{
			// A missing method becomes an Error, so class initialization fails and the stub cannot
			// be used.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public FileInterfaceImpl_Stub(java.rmi.server.RemoteRef ref)
	{
		super(ref);
	}

	//set up static Class variables for classes used in proxy method signatures
	static java.lang.Class classForName(String className)
	{
		try
		{
			// ClassNotFoundException is converted to the unchecked NoClassDefFoundError, so this
			// helper can be called from the static initializer.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// methods from remote interfaces
	// implementation of downloadFile(String)
	public byte[] downloadFile(java.lang.String $param_String_1) throws java.rmi.RemoteException
	{
		try
		{
			// The long argument is the method hash that RemoteRef.invoke sends to identify the
			// remote method.
			java.lang.Object $result = ref.invoke(
				this,
					$method_downloadFile_0,
					new java.lang.Object[]
					{
						$param_String_1
					},
					1307062400137940292L);
			return ((byte[]) $result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			// Checked exceptions not declared by the interface reach the caller wrapped, since
			// only RemoteException may be thrown here.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of hashKey()
	public java.lang.String hashKey() throws java.rmi.RemoteException
	{
		try
		{
			// hashKey takes no parameters, so null is passed in place of an argument array.
			java.lang.Object $result =
				ref.invoke(this, $method_hashKey_1, null, 875499086182497564L);
			return ((java.lang.String) $result);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of uploadFile(byte[])
	public void uploadFile(byte[] $param_arrayOf_byte_1) throws java.rmi.RemoteException
	{
		try
		{
			// The method is void, so the invoke result is discarded.
			ref.invoke(
				this,
					$method_uploadFile_2,
					new java.lang.Object[]
					{
						$param_arrayOf_byte_1
					},
					9009591624271994329L);
		}
		catch (java.lang.RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (java.lang.Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}

//end of FileInterfaceImpl_Stub
