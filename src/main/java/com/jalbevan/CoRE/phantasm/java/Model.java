/*
 * Hands out in-memory ruleforms as dynamic proxies of facet interfaces, and each call is worked
 * out from the method's annotations and name. construct and cast both go through wrap, which
 * checks the facet's key against the workspace definition loaded once by the constructor and then
 * pairs a Ruleform with a Phantasm handler. Several proxies may share one Ruleform: edges are
 * shared by field name across facets, while a facet's own properties are kept per facet class. All
 * property values are stored as Jackson trees and converted to the method's return type when read.
 */
package com.jalbevan.CoRE.phantasm.java;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbevan.CoRE.phantasm.ScopedPhantasm;
import com.jalbevan.CoRE.phantasm.java.annotations.Edge;
import com.jalbevan.CoRE.phantasm.java.annotations.EdgeProperties;
import com.jalbevan.CoRE.phantasm.java.annotations.Facet;
import com.jalbevan.CoRE.phantasm.java.annotations.Inferred;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps ruleforms in memory and hands them out as facets: what each facet method does is read
 * from its annotations alone. A facet whose key and workspace URI are not in the workspace
 * definition is refused with IllegalArgumentException.
 */
public class Model {

    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * Maps each workspace URI to its facet keys; the constructor fills it once and every wrap only
     * reads it.
     */
    private final Map<String, List<String>> workspaces;

    /**
     * Reads the workspace definition, each workspace URI with the facet keys it defines, from
     * the classpath resource /workspaces.json.
     */
    public Model() {
        try (InputStream in = Model.class.getResourceAsStream("/workspaces.json")) {
            workspaces = mapper.readValue(in, new TypeReference<Map<String, List<String>>>() {
            });
        } catch (IOException e) {
            // Rethrown unchecked, so the constructor declares no exception and no model exists
            // without its definition.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return a new ruleform, seen as the facet
     */
    public <T extends ScopedPhantasm> T construct(Class<T> facet) {
        return wrap(new Ruleform(), facet);
    }

    /**
     * @return the phantasm's ruleform, seen as the facet
     */
    public <T extends ScopedPhantasm> T cast(ScopedPhantasm phantasm, Class<T> facet) {
        // The new proxy shares the phantasm's ruleform, so edges changed through either facet are
        // seen through both; own properties stay apart because they are keyed by facet class.
        return wrap(ruleformOf(phantasm), facet);
    }

    private <T> T wrap(Ruleform ruleform, Class<T> facet) {
        // A facet without @Facet, or whose key is not listed under its workspace URI, is refused;
        // an unknown URI reads as an empty key list and fails the same way.
        Facet resolved = facet.getAnnotation(Facet.class);
        if (resolved == null
            || !workspaces.getOrDefault(resolved.workspace(), List.of()).contains(resolved.key())) {
            throw new IllegalArgumentException("Not in the workspace definition: " + facet.getName());
        }
        return facet.cast(Proxy.newProxyInstance(facet.getClassLoader(), new Class<?>[] { facet },
                                                 new Phantasm(ruleform, facet)));
    }

    private static Ruleform ruleformOf(Object phantasm) {
        // Expects a proxy made by this model; any other object fails in getInvocationHandler or in
        // the cast.
        return ((Phantasm) Proxy.getInvocationHandler(phantasm)).ruleform;
    }

    /**
     * A ruleform: the children of each edge field, in the order added, each with the properties
     * of its edge, and the properties of each facet.
     */
    private static class Ruleform {
        /**
         * Maps a field name to its children in insertion order, each with its edge properties as a
         * tree, or null until set. Ruleform keeps Object identity equality, so two children match
         * only if they are the same instance.
         */
        private final Map<String, Map<Ruleform, JsonNode>> edges = new HashMap<>();
        private final Map<Class<?>, JsonNode> properties = new HashMap<>();

        private Map<Ruleform, JsonNode> children(String fieldName) {
            // Creates the field's map on first use, even on a read, so callers never get null.
            return edges.computeIfAbsent(fieldName, name -> new LinkedHashMap<>());
        }
    }

    /**
     * One ruleform seen as one facet.
     */
    private class Phantasm implements InvocationHandler {
        private final Ruleform ruleform;
        private final Class<?> facet;

        private Phantasm(Ruleform ruleform, Class<?> facet) {
            this.ruleform = ruleform;
            this.facet = facet;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods reach the handler too; equality and hash follow the ruleform, so two
            // facets of one ruleform are equal.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return args[0] instanceof Proxy
                               && Proxy.getInvocationHandler(args[0]) instanceof Phantasm other
                               && other.ruleform == ruleform;
                    case "hashCode":
                        return ruleform.hashCode();
                    default:
                        return facet.getSimpleName() + "@" + Integer.toHexString(ruleform.hashCode());
                }
            }
            // Methods are matched in this order: @Edge, then @EdgeProperties, and any other method
            // is handled as the facet's own property accessor.
            Edge edge = method.getAnnotation(Edge.class);
            if (edge != null) {
                return edge(method, edge, args);
            }
            EdgeProperties edgeProperties = method.getAnnotation(EdgeProperties.class);
            if (edgeProperties != null) {
                Map<Ruleform, JsonNode> children = ruleform.children(edgeProperties.fieldName());
                Ruleform child = ruleformOf(args[0]);
                // Edge properties exist only for a linked child, so asking about an unlinked one
                // throws instead of returning null.
                if (!children.containsKey(child)) {
                    throw new IllegalArgumentException("Not linked by " + edgeProperties.fieldName());
                }
                if (args.length == 1) {
                    return convert(children.get(child), method.getReturnType());
                }
                children.put(child, mapper.valueToTree(args[1]));
                return null;
            }
            // the facet's own @Properties
            if (args == null) {
                return convert(ruleform.properties.get(facet), method.getReturnType());
            }
            ruleform.properties.put(facet, mapper.valueToTree(args[0]));
            return null;
        }

        private Object convert(JsonNode node, Class<?> type) throws IOException {
            // Null and JSON null both read as null; otherwise Jackson converts the tree to the
            // declared type, which may itself be JsonNode.
            return node == null || node.isNull() ? null : mapper.treeToValue(node, type);
        }

        /**
         * get…, set…, add… and remove…, on one child or a list of them.
         */
        private Object edge(Method method, Edge edge, Object[] args) {
            Map<Ruleform, JsonNode> children = ruleform.children(edge.fieldName());
            // The name prefix picks the operation; a name not starting with get, set or remove
            // acts as add.
            if (method.getName().startsWith("get")) {
                List<Object> wrapped = new ArrayList<>();
                for (Ruleform child : method.isAnnotationPresent(Inferred.class)
                        ? inferred(edge.fieldName()) : children.keySet()) {
                    wrapped.add(wrap(child, edge.wrappedChildType()));
                }
                // A List return type gets every child; any other type gets the first child or
                // null, so a single-valued edge reads its oldest child.
                if (List.class.isAssignableFrom(method.getReturnType())) {
                    return wrapped;
                }
                return wrapped.isEmpty() ? null : wrapped.get(0);
            }
            // Turns the argument, a list or one child, into ruleforms; null becomes an empty list,
            // so setting null clears the edge.
            List<Ruleform> given = new ArrayList<>();
            if (args[0] instanceof List<?> list) {
                for (Object child : list) {
                    given.add(ruleformOf(child));
                }
            } else if (args[0] != null) {
                given.add(ruleformOf(args[0]));
            }
            if (method.getName().startsWith("set")) {
                // set first drops the children that are not given, and survivors keep their
                // properties and positions; the add loop then appends the new ones. Children [a,
                // c] with set([b, a]) end as [a, b].
                children.keySet().retainAll(given);
            }
            if (method.getName().startsWith("remove")) {
                // A removed child loses its edge properties, so re-adding it starts with null.
                children.keySet().removeAll(given);
            } else {
                for (Ruleform child : given) {
                    // putIfAbsent leaves an existing child in place with its properties, and a
                    // child repeated in the argument is added once.
                    children.putIfAbsent(child, null);
                }
            }
            return null;
        }

        /**
         * @return the children, and the children reached through them by the same field, each
         *     once
         */
        private Set<Ruleform> inferred(String fieldName) {
            // Walks breadth-first over the same field, and the found set stops revisits, so cycles
            // end. With this→a, a→b and b→a the queue yields a, then b, then a again, which is
            // skipped: [a, b]. The starting ruleform itself is included if a cycle leads back to
            // it.
            Set<Ruleform> found = new LinkedHashSet<>();
            Deque<Ruleform> next = new ArrayDeque<>(ruleform.children(fieldName).keySet());
            while (!next.isEmpty()) {
                Ruleform child = next.poll();
                if (found.add(child)) {
                    next.addAll(child.children(fieldName).keySet());
                }
            }
            return found;
        }
    }
}
