/*
 * Stand-in for the server's side of garvizo.connector.StrsService (library StrsService): prints the
 * connector's messages and external status, and plays the licence server, which always refuses.
 */
#include "standin.h"

JNIEXPORT void JNICALL Java_garvizo_connector_StrsService_internalWriteMsg(JNIEnv *env, jobject self, jlong nativePtr, jint severity, jint msgNo, jstring text)
{
	char *message = si_utf8(env, text, NULL);
	si_printf(env, "MSG severity=%d number=%d text=%s", (int)severity, (int)msgNo, message);
	free(message);
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsService_internalIsLicensed(JNIEnv *env, jobject self, jlong nativePtr, jstring connectorName)
{
	char *name = si_utf8(env, connectorName, NULL);
	si_printf(env, "LICENCE %s refused", name);
	free(name);
	return 0;
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsService_internalUpdateExternalStatusCompletion(JNIEnv *env, jobject self, jlong nativePtr, jstring jobId, jstring completion)
{
	char *id = si_utf8(env, jobId, NULL);
	char *state = si_utf8(env, completion, NULL);
	si_printf(env, "STATUS job=%s completion=%s", id, state);
	free(id);
	free(state);
	return 0;
}
